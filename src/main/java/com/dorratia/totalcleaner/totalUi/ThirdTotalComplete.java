/*
 * Binds the four feature rows and the back icon to click handler objects and hides the row
 * matching the TOTAL_FROM extra. openFeature maps a 1-based feature number to an activity class
 * through FEATURES, then finishes this screen.
 */
package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import app.cleaner.handlers.CompleteClickHandler;
import app.cleaner.handlers.CompleteClickListener;
import app.ui.binding.ButtonRowHolder;
import app.ui.binding.TitleBarBinding;

/**
 * Shown when a feature has finished; each row opens a feature, in the main screen's order, and the
 * feature the user came from (TOTAL_FROM) is not offered again.
 */
public final class ThirdTotalComplete extends Activity {
    /**
     * Indexed by feature number minus one: 1 is junk, 4 is the app manager.
     */
    private static final Class<?>[] FEATURES = {ThirdTotalJunk.class, ThirdThirdTotalLargeFiles.class,
            ThirdThirdTotalPhotoCompressor.class, ThirdThirdTotalAppManager.class};
    public ButtonRowHolder totalBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_complete);
        this.totalBinding = new ButtonRowHolder((ConstraintLayout) findViewById(R.id.total_complete_root),
                findViewById(R.id.total_rl_junk), findViewById(R.id.total_rl_large_files),
                findViewById(R.id.total_rl_photo), findViewById(R.id.total_rl_app_manager),
                TitleBarBinding.bind(findViewById(R.id.total_title_bar)));
        this.totalBinding.titleBinding.titleView.setText(R.string.third_total_complete);
        this.totalBinding.titleBinding.backIcon.setOnClickListener(new CompleteClickListener(this, 0));
        // Rows alternate between two handler classes, and each class counts its own codes from 0.
        this.totalBinding.firstRow.setOnClickListener(new CompleteClickHandler(this, 0));
        this.totalBinding.secondRow.setOnClickListener(new CompleteClickListener(this, 1));
        this.totalBinding.thirdRow.setOnClickListener(new CompleteClickHandler(this, 1));
        this.totalBinding.fourthRow.setOnClickListener(new CompleteClickListener(this, 2));
        View[] rows = {this.totalBinding.firstRow, this.totalBinding.secondRow, this.totalBinding.thirdRow, this.totalBinding.fourthRow};
        // The default of 0 matches no row, so every row shows when the extra is absent. TOTAL_FROM
        // 2 hides rows[1], the large-files row, and values outside 1 to 4 hide nothing.
        int from = getIntent().getIntExtra("TOTAL_FROM", 0);
        if (from >= 1 && from <= rows.length) {
            rows[from - 1].setVisibility(View.GONE);
        }
    }

    /**
     * Opens feature 1 to 4 (junk, large files, photo compressor, app manager) in place of this
     * screen.
     */
    public final void openFeature(int feature) {
        // feature must be 1 to 4; 0 or 5 throws ArrayIndexOutOfBoundsException before any activity
        // starts.
        startActivity(new Intent(this, FEATURES[feature - 1]));
        // This screen is replaced, so pressing back in the opened feature does not return here.
        finish();
    }
}
