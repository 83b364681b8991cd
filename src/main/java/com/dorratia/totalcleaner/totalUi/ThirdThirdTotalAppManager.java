package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;

import java.util.List;

import app.selection.AppManagerAdapter;
import app.ui.binding.ListItemHolder;
import host.AppSelectionHost;
import model.AppItem;

public final class ThirdThirdTotalAppManager extends Activity implements AppSelectionHost {
    public ListItemHolder totalBinding;
    public AppManagerAdapter totalAdapter;
    public List<AppItem> appSoftwareList;
    public List<AppItem> sortSoftwareList;

    @Override
    public final void onAllSelectedChanged(boolean allSelected) {
        // TODO
    }
}
