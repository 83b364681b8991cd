/*
 * Runs on a worker thread, decoding each path with BitmapFactory and writing it as a JPEG at
 * QUALITY into the compressed folder of the compressor's cache directory. It then posts the list
 * of written files to the main looper. Output files keep each source's file name, so two sources
 * with the same name in different folders write to one file. The list stays in the order of paths.
 */
package format;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.cleaner.handlers.TotalTaskRunner;

/**
 * Compresses each photo to a JPEG of lower quality in the app's cache folder, keeping the file
 * name, then hands the new files to the screen on the main thread (TotalTaskRunner 1).
 */
public final class CompressRunnable implements Runnable {
    /**
     * JPEG quality on the 0 to 100 scale that Bitmap.compress takes.
     */
    public static final int QUALITY = 50;
    public final ThirdThirdTotalPhotoCompressor compressor;
    public final List<String> paths;
    public final ThirdThirdTotalPhotoCompressor screen;
    public final int type;

    public CompressRunnable(ThirdThirdTotalPhotoCompressor compressor, List<String> paths, ThirdThirdTotalPhotoCompressor screen, int type) {
        this.compressor = compressor;
        this.paths = paths;
        this.screen = screen;
        this.type = type;
    }

    @Override
    public final void run() {
        File folder = new File(this.compressor.getCacheDir(), "compressed");
        // Created before the loop so that each output stream can open; the result is not checked.
        folder.mkdirs();
        ArrayList<File> files = new ArrayList<>();
        for (String path : this.paths) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            File file = new File(folder, new File(path).getName());
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Frees each bitmap's pixel memory before the next decode, so only one full-size
            // bitmap is held at a time.
            bitmap.recycle();
            files.add(file);
        }
        // A new Handler on the main looper carries the result back to the UI thread, and the
        // runner gets screen rather than compressor.
        new Handler(Looper.getMainLooper()).post(new TotalTaskRunner(this.screen, 1, files));
    }
}
