package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import app.cleaner.handlers.TotalTaskRunner;
import app.ui.binding.LoadingHolder;
import kotlin.jvm.internal.Ref;

/**
 * Splash screen: its progress bar fills in about 30 ms steps, then the main screen opens.
 */
public final class ThirdTotalLaunch extends Activity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LoadingHolder totalBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_launch);
        this.totalBinding = new LoadingHolder((ConstraintLayout) findViewById(R.id.total_launch_root),
                findViewById(R.id.total_progress), findViewById(R.id.total_tv_loading));
        // Any type other than 0, 1 and 2 runs the launch progress loop.
        new Thread(new TotalTaskRunner(new Ref.IntRef(), 3, this)).start();
    }
}
