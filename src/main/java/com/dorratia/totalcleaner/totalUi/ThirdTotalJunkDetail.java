/*
 * Rebuilds the scan's findings from the intent's String[] extras, one list per suffix of
 * ThirdTotalJunk.JUNK_SUFFIXES, and shows each category's total size and the overall file count.
 * The three category checkboxes decide what selectedFiles returns. Both updateSelectedSize and
 * cleanJunk go through it, so the size shown and the files deleted come from the same checked
 * boxes. junkFiles is filled in suffix order, and index i there must match box i in selectedFiles.
 */
package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cleaner.handlers.DialogClickHandler;
import app.cleaner.handlers.JunkDetailClickHandler;
import app.cleaner.handlers.JunkDetailClickListener;
import app.format.FileUtils;
import app.ui.binding.JunkDetailHolder;
import app.ui.binding.TitleBarBinding;

/**
 * Junk found by the scan, one checkbox per category (ThirdTotalJunk.JUNK_SUFFIXES order: log,
 * tmp, apk box) under a master box; clean deletes the checked categories' files after the
 * remind dialog and opens the complete screen.
 */
public final class ThirdTotalJunkDetail extends Activity {
    public JunkDetailHolder totalBinding;
    /**
     * One list per suffix in JUNK_SUFFIXES order, so index 0 is log, 1 is tmp and 2 is apk. The
     * size labels and selectedFiles read it by these indices, so the suffix order and these
     * indices must change together.
     */
    public final List<List<File>> junkFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_junk_detail);
        this.totalBinding = new JunkDetailHolder((ConstraintLayout) findViewById(R.id.total_junk_detail_root),
                findViewById(R.id.total_cb_apk), findViewById(R.id.total_tv_log_size), findViewById(R.id.total_cb_all),
                TitleBarBinding.bind(findViewById(R.id.total_title_bar)), findViewById(R.id.total_tv_clean),
                findViewById(R.id.total_tv_tmp_size), findViewById(R.id.total_tv_selected_size),
                findViewById(R.id.total_cb_log), findViewById(R.id.total_tv_apk_size), findViewById(R.id.total_cb_tmp),
                findViewById(R.id.total_tv_junk_count));
        this.totalBinding.titleBar.titleView.setText(R.string.third_total_junk_files);
        this.totalBinding.titleBar.backIcon.setOnClickListener(v -> finish());
        // Sums the files over all three categories; for example 3 logs, no tmp files and 2 apks
        // give 5.
        int count = 0;
        for (String suffix : ThirdTotalJunk.JUNK_SUFFIXES) {
            List<File> files = new ArrayList<>();
            String[] paths = getIntent().getStringArrayExtra(suffix);
            // A suffix with no extra gives null, but it still gets an empty list so that indices 1
            // and 2 stay aligned with their categories.
            if (paths != null) {
                for (String path : paths) {
                    files.add(new File(path));
                }
            }
            this.junkFiles.add(files);
            count += files.size();
        }
        // Each category's size is computed once here. Files are only deleted in cleanJunk, which
        // leaves the screen, so these labels are not refreshed.
        this.totalBinding.logSizeText.setText(FileUtils.formatSize(FileUtils.totalSize(this.junkFiles.get(0))));
        this.totalBinding.tmpSizeText.setText(FileUtils.formatSize(FileUtils.totalSize(this.junkFiles.get(1))));
        this.totalBinding.apkSizeText.setText(FileUtils.formatSize(FileUtils.totalSize(this.junkFiles.get(2))));
        this.totalBinding.junkCountText.setText(getString(R.string.third_total_junk_count, count));
        this.totalBinding.allCheck.setOnClickListener(new JunkDetailClickHandler(this, 2));
        this.totalBinding.logCheck.setOnClickListener(new JunkDetailClickListener(this, 0));
        this.totalBinding.tmpCheck.setOnClickListener(new JunkDetailClickListener(this, 1));
        this.totalBinding.apkCheck.setOnClickListener(new JunkDetailClickListener(this, 1));
        this.totalBinding.cleanButton.setOnClickListener(new JunkDetailClickHandler(this, 0));
        // Shows the selected size for whatever checked state the boxes start in.
        updateSelectedSize();
    }

    /**
     * Asks before cleaning: enter cleans, return dismisses and leaves the screen.
     */
    public final void onActionClick() {
        ThirdTotalRemindDialog dialog = new ThirdTotalRemindDialog(this);
        dialog.titleText = getString(R.string.third_total_friendly_reminder);
        dialog.contentText = getString(R.string.third_total_friendly_reminder_delete);
        dialog.enterClickListener = new JunkDetailClickListener(this, 2);
        dialog.returnClickListener = new DialogClickHandler(dialog, 1, this);
        dialog.show();
    }

    /**
     * Sums the lengths of the files in the checked categories and fills the number and its unit
     * into the size format string separately; with nothing checked the size is 0.
     */
    public final void updateSelectedSize() {
        long size = FileUtils.totalSize(selectedFiles());
        this.totalBinding.selectedSizeText.setText(getString(R.string.third_total_size_format,
                FileUtils.formatNumber(size), FileUtils.sizeUnit(size)));
    }

    /**
     * After a category box changes: the master box is checked only while every category is, and
     * the selected size follows.
     */
    public final void refreshJunk() {
        this.totalBinding.allCheck.setChecked(this.totalBinding.logCheck.isChecked()
                && this.totalBinding.tmpCheck.isChecked() && this.totalBinding.apkCheck.isChecked());
        updateSelectedSize();
    }

    /**
     * Deletes every file of the checked categories without checking delete's result. The complete
     * screen then opens with TOTAL_FROM set to 1, and this screen finishes so back does not return
     * to the old list.
     */
    public final void cleanJunk() {
        for (File file : selectedFiles()) {
            file.delete();
        }
        startActivity(new Intent(this, ThirdTotalComplete.class).putExtra("TOTAL_FROM", 1));
        finish();
    }

    /**
     * Box i maps to junkFiles.get(i), and the files of each checked box are appended in log, tmp,
     * apk order; with log and apk checked, the log files come first and then the apk files.
     */
    private List<File> selectedFiles() {
        CheckBox[] boxes = {this.totalBinding.logCheck, this.totalBinding.tmpCheck, this.totalBinding.apkCheck};
        List<File> files = new ArrayList<>();
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                files.addAll(this.junkFiles.get(i));
            }
        }
        return files;
    }
}
