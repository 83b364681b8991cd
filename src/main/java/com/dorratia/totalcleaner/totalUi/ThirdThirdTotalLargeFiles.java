package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.selection.TotalLargeFilesAdapter;
import app.selection.TotalVideoAdapter;
import app.ui.binding.ListPanelHolder;
import host.AppSelectionHost;
import host.SelectionHost;
import model.FileItem;

public final class ThirdThirdTotalLargeFiles extends Activity implements AppSelectionHost, SelectionHost {
    public static final int CLASS_ID = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListPanelHolder totalBinding;
    public ArrayList<ArrayList> totalFileList;
    public List<FileItem> imageFiles;
    public List<FileItem> videoFiles;
    public List<FileItem> otherFiles;
    public final ArrayList<FileItem> selectedFiles = new ArrayList<>();
    public TotalLargeFilesAdapter totalAdapterOther;
    public TotalVideoAdapter totalLargeFileVideoAdapter;

    public static long totalSize(List<FileItem> files) {
        return 0; // TODO
    }

    public static void toggleSection(View section, ImageView arrow) {
        // TODO
    }

    public final void showItems(LinearLayout layout, List<FileItem> files) {
        // TODO
    }

    public final void setItemsChecked(boolean checked) {
        // TODO
    }

    public final void updateSelectedSize() {
        // TODO
    }

    public final void onActionClick() {
        // TODO
    }

    @Override
    public final void onAllSelectedChanged(boolean allSelected) {
        // TODO
    }

    @Override
    public final void setAllSelected(boolean allSelected) {
        // TODO
    }
}
