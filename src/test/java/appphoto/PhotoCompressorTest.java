/*
 * Robolectric tests for the photo compressor and its success screen. A test ContentProvider
 * registered under the MediaStore authority lists three real JPEG files in DCIM and records
 * inserts. The first test waits for the listing, selects one photo, compresses it and follows the
 * dialog to the success screen's intent. The other tests open the success screen directly with
 * parallel lists of original and compressed paths, then check the gallery insert, the bytes
 * written and which originals are deleted.
 */
package appphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;
import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;
import com.dorratia.totalcleaner.totalUi.ThirdTotalPhotoCompressorSuccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import app.format.CompressClickListener;
import app.format.FileUtils;
import model.FileItem;

@RunWith(RobolectricTestRunner.class)
public class PhotoCompressorTest {
    /** Test-side MediaStore: lists the photos and numbers the inserted entries from 1. */
    public static class Gallery extends ContentProvider {
        final List<File> photos = new ArrayList<>();
        final List<ContentValues> inserted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Uri, selection and sort are ignored. MatrixCursor.addRow throws unless the projection
         * has exactly four columns, and the values go in as name, path, last-modified time and
         * length, in that order.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File photo : photos) {
                cursor.addRow(new Object[]{photo.getName(), photo.getPath(), photo.lastModified(), photo.length()});
            }
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // The id is the 1-based count of inserts, so the first insert yields id 1, the URI
            // that firstEntry registers its stream for.
            return ContentUris.withAppendedId(uri, inserted.size());
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * delete and update change nothing, so any file removal these tests check happens on disk
         * outside this provider.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Gallery gallery;
    private File big;
    private File bigger;
    private File small;

    @Before
    public void photos() throws Exception {
        // Creates the provider and registers it under MediaStore.AUTHORITY, so the screens'
        // MediaStore queries and inserts reach it.
        gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        // Sides 800, 1000 and 300 with random pixels put the first two above 1 MB and the third
        // below; the assert after them checks this before any test relies on it.
        big = jpeg(dcim, "big.jpg", 800);
        bigger = jpeg(dcim, "bigger.jpg", 1000);
        small = jpeg(dcim, "small.jpg", 300);
        assertTrue(small.length() < 1048576 && big.length() > 1048576 && bigger.length() > big.length());
        // Added in the order big, small, bigger, so the listing test sees whether the screen
        // reorders them.
        gallery.photos.addAll(List.of(big, small, bigger));
    }

    /** A real JPEG of random pixels at full quality, so it barely compresses. */
    private static File jpeg(File dir, String name, int side) throws Exception {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        // Seeded with the side length, so each file gets the same pixels on every run.
        Random random = new Random(side);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        // setCompressionQuality throws unless the mode is MODE_EXPLICIT; quality 1 keeps the noise
        // and therefore the file size.
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(1f);
        File file = new File(dir, name);
        try (ImageOutputStream out = ImageIO.createImageOutputStream(file)) {
            writer.setOutput(out);
            writer.write(null, new IIOImage(image, null, null), param);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about 10 s, idling the main looper each round; the final
        // assertTrue fails the test if the condition never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void listsLargePhotosAndCompressesTheSelected() throws Exception {
        ThirdThirdTotalPhotoCompressor screen = Robolectric.buildActivity(ThirdThirdTotalPhotoCompressor.class).setup().get();
        waitFor(() -> screen.totalAdapter != null);
        List<String> listed = new ArrayList<>();
        for (FileItem item : screen.totalAdapter.dataList) {
            listed.add(item.uri.getPath());
        }
        // Only the two photos above 1 MB are listed, largest first, so bigger comes before big and
        // small is left out.
        assertEquals(List.of(bigger.getPath(), big.getPath()), listed);
        assertEquals("2", screen.totalBinding.firstText.getText().toString());

        // With nothing selected, tapping compress must neither start compression nor open a
        // dialog, even after 100 ms and an idle.
        screen.totalBinding.leftLayout.performClick();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.files);
        assertNull(ShadowDialog.getLatestDialog());

        // The cell's own box selects its photo.
        screen.totalAdapter.getView(1, null, (android.view.ViewGroup) screen.totalBinding.gridView)
                .findViewById(R.id.total_grid_check).performClick();
        // After the size sort, cell 1 is big, and it becomes the only selected item.
        assertEquals(List.of(screen.totalAdapter.dataList.get(1)), screen.totalAdapter.selectedList);
        assertEquals("Selected: " + FileUtils.formatSize(big.length()), screen.totalBinding.secondText.getText().toString());

        // The second tap, with one photo selected, starts compression; waitFor polls until
        // screen.files is set.
        screen.totalBinding.leftLayout.performClick();
        waitFor(() -> screen.files != null);
        File compressed = screen.files.get(0);
        // The copy must be non-empty, smaller than the source and still 800 pixels wide, so
        // quality is lowered without scaling the image down.
        assertTrue(compressed.length() > 0 && compressed.length() < big.length());
        assertEquals(800, ImageIO.read(compressed).getWidth());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the source size as Before and the compressed size as After, both
        // formatted with FileUtils.formatSize.
        assertEquals("Before: " + FileUtils.formatSize(big.length()), text(dialog, R.id.total_tv_start));
        assertEquals("After: " + FileUtils.formatSize(compressed.length()), text(dialog, R.id.total_tv_end));

        // Confirming opens the success screen with original and compressed paths as parallel lists
        // under SOURCE_FILES and END_FILES.
        dialog.findViewById(R.id.total_bt_compress).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ThirdTotalPhotoCompressorSuccess.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of(big.getPath()), next.getStringArrayListExtra(CompressClickListener.SOURCE_FILES));
        assertEquals(List.of(compressed.getPath()), next.getStringArrayListExtra(CompressClickListener.END_FILES));
    }

    /** Opens the success screen for these originals and their compressed copies, in the same order. */
    private ThirdTotalPhotoCompressorSuccess success(List<File> sources, List<File> ends) {
        ArrayList<String> sourcePaths = new ArrayList<>();
        ArrayList<String> endPaths = new ArrayList<>();
        sources.forEach(file -> sourcePaths.add(file.getPath()));
        ends.forEach(file -> endPaths.add(file.getPath()));
        // Both lists go in under the keys the compressor screen uses; index i of ends is the
        // compressed copy of index i of sources.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdTotalPhotoCompressorSuccess.class)
                .putStringArrayListExtra(CompressClickListener.SOURCE_FILES, sourcePaths)
                .putStringArrayListExtra(CompressClickListener.END_FILES, endPaths);
        return Robolectric.buildActivity(ThirdTotalPhotoCompressorSuccess.class, intent).setup().get();
    }

    /** Catches the bytes written to the first gallery entry in a registered stream. */
    private static ByteArrayOutputStream firstEntry(ThirdTotalPhotoCompressorSuccess screen) {
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        // Id 1 matches the first URI that Gallery.insert returns, so bytes written to the first
        // inserted entry land in this stream; it must be registered before the save click.
        shadowOf(screen.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), entry);
        return entry;
    }

    @Test
    public void successSavesToGalleryAndDeletesTheOriginal() throws Exception {
        // The compressed file is a separate 200-pixel JPEG in the cache directory that shares the
        // original's name; the gallery entry is expected to be named big.jpg.
        File compressed = jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg", 200);
        ThirdTotalPhotoCompressorSuccess screen = success(List.of(big), List.of(compressed));
        ByteArrayOutputStream entry = firstEntry(screen);
        screen.findViewById(R.id.total_tv_save).performClick();

        // Exactly one gallery entry, named after the file and holding the compressed file's bytes.
        assertEquals(1, gallery.inserted.size());
        assertEquals("big.jpg", gallery.inserted.get(0).getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertArrayEquals(Files.readAllBytes(compressed.toPath()), entry.toByteArray());
        // Saving deletes the original and leaves the other photos on disk.
        assertFalse(big.exists());
        assertTrue(bigger.exists() && small.exists());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ThirdTotalComplete.class.getName(), next.getComponent().getClassName());
        // The complete screen is opened with TOTAL_FROM set to 3.
        assertEquals(3, next.getIntExtra("TOTAL_FROM", 0));
    }

    @Test
    public void successSavesOnlyTheStillTickedPhoto() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File compressedBigger = jpeg(cache, "bigger.jpg", 200);
        File compressedBig = jpeg(cache, "big.jpg", 100);
        // Two pairs in the order bigger, big, so cell 0 shows bigger's copy.
        ThirdTotalPhotoCompressorSuccess screen = success(List.of(bigger, big), List.of(compressedBigger, compressedBig));
        ByteArrayOutputStream entry = firstEntry(screen);
        // The assertions below expect cells to start ticked: this click unticks bigger, leaving
        // only big's copy to save.
        screen.imageAdapter.getView(0, null, screen.totalBinding.gridView).findViewById(R.id.total_grid_check).performClick();
        screen.findViewById(R.id.total_tv_save).performClick();

        // Only big's copy is inserted and only big is deleted; bigger stays on disk.
        assertEquals(1, gallery.inserted.size());
        assertEquals("big.jpg", gallery.inserted.get(0).getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertArrayEquals(Files.readAllBytes(compressedBig.toPath()), entry.toByteArray());
        assertFalse(big.exists());
        assertTrue(bigger.exists());
    }
}
