package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;

import java.util.List;

import app.ui.binding.ProgressHolder;

public final class ThirdTotalJunk extends Activity {
    public static final int CLASS_ID = 0;
    public ProgressHolder totalBinding;
    public List totalFileList;
    public boolean finished;

    public final void updateProgress(int progress, boolean first, boolean second, boolean third) {
        // TODO
    }
}
