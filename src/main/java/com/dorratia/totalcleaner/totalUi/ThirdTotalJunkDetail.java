package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;

import app.ui.binding.ItemViewHolder;

public final class ThirdTotalJunkDetail extends Activity {
    public static final int CLASS_ID = 0;
    public ItemViewHolder totalBinding;

    public final void onActionClick() {
        // TODO
    }

    public final void updateSelectedSize() {
        // TODO
    }

    public final void refreshJunk() {
        // TODO
    }

    public final void cleanJunk() {
        // TODO
    }
}
