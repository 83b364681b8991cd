package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;

import java.io.File;
import java.util.List;

import app.selection.TotalImageAdapter;
import app.ui.binding.MultiViewHolder;
import host.AppSelectionHost;
import model.FileItem;

public final class ThirdThirdTotalPhotoCompressor extends Activity implements AppSelectionHost {
    public static final int CLASS_ID = 0;
    public MultiViewHolder totalBinding;
    public TotalImageAdapter totalAdapter;
    public List<FileItem> photos;
    public List<FileItem> sortedPhotos;
    public List<File> files;

    public final void updateSelectedSize() {
        // TODO
    }

    @Override
    public final void onAllSelectedChanged(boolean allSelected) {
        // TODO
    }
}
