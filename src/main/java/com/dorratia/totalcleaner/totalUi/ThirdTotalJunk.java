package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.cleaner.handlers.JunkCheckRunnable;
import app.cleaner.handlers.ProgressTextFunction;
import app.cleaner.handlers.TotalTaskRunner;
import app.format.FileScanner;
import app.format.ScanState;
import app.ui.binding.ProgressHolder;
import app.ui.binding.TitleBarBinding;

/**
 * Junk scan: walks external storage off the main thread, counts the progress up, turns each
 * category's progress bar into its icon and then opens the detail screen with what it found.
 */
public final class ThirdTotalJunk extends Activity {
    /**
     * The junk categories by file-name suffix, in the order of the top, bottom and extra rows;
     * the detail screen gets each category's paths as a String[] extra named by its suffix.
     */
    public static final String[] JUNK_SUFFIXES = {".log", ".tmp", ".apk"};
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressHolder totalBinding;
    public List totalFileList;
    public boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_junk);
        this.totalBinding = new ProgressHolder((ConstraintLayout) findViewById(R.id.total_junk_root),
                findViewById(R.id.total_pb_log), findViewById(R.id.total_iv_log),
                TitleBarBinding.bind(findViewById(R.id.total_title_bar)), findViewById(R.id.total_tv_progress),
                findViewById(R.id.total_pb_tmp), findViewById(R.id.total_iv_tmp),
                findViewById(R.id.total_pb_apk), findViewById(R.id.total_iv_apk));
        this.totalBinding.titleBinding.titleView.setText(R.string.third_total_junk_files);
        this.totalBinding.titleBinding.backIcon.setOnClickListener(v -> finish());
        updateProgress(0, false, false, false);
        ScanState.cancelled = false;
        new Thread(this::scanJunk).start();
    }

    @Override
    protected void onDestroy() {
        // Stops a scan that is still walking the storage.
        ScanState.cancelled = true;
        super.onDestroy();
    }

    /**
     * Runs off the main thread: keeps the files whose names end with a junk suffix, posting the
     * progress as it goes, then marks the three categories done; the top one finishes the scan.
     */
    private void scanJunk() {
        ArrayList<File> files = FileScanner.collectFiles(new FileScanner().storageRoot);
        Pattern[] patterns = new Pattern[JUNK_SUFFIXES.length];
        for (int i = 0; i < patterns.length; i++) {
            patterns[i] = Pattern.compile(FileScanner.suffixPattern(JUNK_SUFFIXES[i]));
        }
        ArrayList<File> junk = new ArrayList<>();
        int shown = 0;
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            for (Pattern pattern : patterns) {
                if (pattern.matcher(file.getName()).matches()) {
                    junk.add(file);
                    break;
                }
            }
            // 100 is left for the end of the scan.
            int progress = (int) ((i + 1) * 99L / files.size());
            if (progress > shown) {
                shown = progress;
                this.handler.post(() -> updateProgress(progress, false, false, false));
            }
        }
        if (ScanState.cancelled) {
            return;
        }
        this.handler.post(new JunkCheckRunnable(this, 1));
        this.handler.post(new TotalTaskRunner(this, 2, junk));
        this.handler.post(new JunkCheckRunnable(this, 0));
    }

    /**
     * Shows progress as the status number; first, second and third swap the top, bottom and extra
     * progress bars for their icons. Once the scan is finished the detail screen opens with the
     * found files of each category.
     */
    public final void updateProgress(int progress, boolean first, boolean second, boolean third) {
        new ProgressTextFunction(this).invoke(progress);
        if (first) {
            this.totalBinding.logProgress.setVisibility(View.GONE);
            this.totalBinding.logIcon.setVisibility(View.VISIBLE);
        }
        if (second) {
            this.totalBinding.tmpProgress.setVisibility(View.GONE);
            this.totalBinding.tmpIcon.setVisibility(View.VISIBLE);
        }
        if (third) {
            this.totalBinding.apkProgress.setVisibility(View.GONE);
            this.totalBinding.apkIcon.setVisibility(View.VISIBLE);
        }
        if (this.finished) {
            Intent intent = new Intent(this, ThirdTotalJunkDetail.class);
            for (String suffix : JUNK_SUFFIXES) {
                ArrayList<String> paths = new ArrayList<>();
                for (Object file : this.totalFileList) {
                    if (((File) file).getName().matches(FileScanner.suffixPattern(suffix))) {
                        paths.add(((File) file).getPath());
                    }
                }
                intent.putExtra(suffix, paths.toArray(new String[0]));
            }
            startActivity(intent);
            finish();
        }
    }
}
