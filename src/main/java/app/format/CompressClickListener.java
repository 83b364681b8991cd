/*
 * On click, dismisses the dialog, builds two path lists from the compressor screen's current state
 * and passes them as intent extras to the success screen. It then finishes the compressor.
 */
package app.format;

import android.content.Intent;
import android.view.View;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;
import com.dorratia.totalcleaner.totalUi.ThirdTotalPhotoCompressorSuccess;

import java.io.File;
import java.util.ArrayList;

import app.ui.dialog.CompressorDialog;
import model.FileItem;

/**
 * The compress dialog's button: closes the dialog and opens the success screen with the selected
 * photos' paths and their compressed files' paths, position by position.
 */
public final class CompressClickListener implements View.OnClickListener {
    /**
     * Intent extra keys; whatever reads the lists has to use these exact strings.
     */
    public static final String SOURCE_FILES = "SOURCE_FILES";
    public static final String END_FILES = "END_FILES";
    public final ThirdThirdTotalPhotoCompressor compressor;
    public final CompressorDialog dialog;
    public final int type;

    public CompressClickListener(ThirdThirdTotalPhotoCompressor compressor, CompressorDialog dialog, int type) {
        this.compressor = compressor;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        ArrayList<String> sources = new ArrayList<>();
        for (FileItem item : this.compressor.totalAdapter.selectedList) {
            sources.add(item.uri.getPath());
        }
        ArrayList<String> ends = new ArrayList<>();
        // files is read at click time, not when the listener is built, so it holds whatever
        // compressed outputs exist at that moment; an empty list gives an empty END_FILES extra.
        for (File file : this.compressor.files) {
            ends.add(file.getPath());
        }
        Intent intent = new Intent(this.compressor, ThirdTotalPhotoCompressorSuccess.class);
        intent.putStringArrayListExtra(SOURCE_FILES, sources);
        intent.putStringArrayListExtra(END_FILES, ends);
        this.compressor.startActivity(intent);
        // Finishing takes the compressor off the back stack, so pressing back on the success
        // screen does not return to it.
        this.compressor.finish();
    }
}
