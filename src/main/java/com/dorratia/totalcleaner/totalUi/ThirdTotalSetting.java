/*
 * Binds the settings layout to a ContentHolder and hands two of its views to click handlers given
 * this activity: bodyView goes to TotalClickHandler type 5 and coverImage to ActionClickListener
 * type 4.
 */
package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import app.ui.binding.ContentHolder;
import app.ui.dialog.ActionClickListener;
import app.ui.dialog.TotalClickHandler;

/**
 * Settings: the privacy entry opens the bundled privacy page.
 */
public final class ThirdTotalSetting extends Activity {
    public ContentHolder totalBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_setting);
        // The holder's fields are filled by position, so the order of the views passed here
        // decides which one becomes bodyView and which coverImage.
        this.totalBinding = new ContentHolder((ConstraintLayout) findViewById(R.id.total_setting_root),
                findViewById(R.id.total_iv_back), findViewById(R.id.total_iv_arrow),
                (ConstraintLayout) findViewById(R.id.total_cl_privacy), findViewById(R.id.total_tv_title_bar));
        this.totalBinding.bodyView.setOnClickListener(new TotalClickHandler(5, this));
        this.totalBinding.coverImage.setOnClickListener(new ActionClickListener(4, this));
    }
}
