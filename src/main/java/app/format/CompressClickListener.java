package app.format;

import android.view.View;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;

import app.ui.dialog.CompressorDialog;

public final class CompressClickListener implements View.OnClickListener {
    public CompressClickListener(ThirdThirdTotalPhotoCompressor compressor, CompressorDialog dialog, int type) {
        // TODO
    }

    @Override
    public final void onClick(View view) {
        // TODO
    }
}
