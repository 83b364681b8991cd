/*
 * Builds the home screen and wires each entry to an ActionClickListener that carries its feature
 * action. It computes the used share of external storage once, then launches a coroutine in a
 * main-thread scope that passes that percent to totalInitData. The scope lives as long as the
 * activity, and onDestroy cancels it so the count-up stops with the screen. openActivity checks
 * ThirdTotalPermission.hasStorageAccess and sends the user to the permission screen while access
 * is missing.
 */
package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import app.cleaner.handlers.MainJunkFunction;
import app.cleaner.handlers.OpenAppManagerFunction;
import app.cleaner.handlers.OpenJunkFunction;
import app.cleaner.handlers.OpenLargeFilesAction;
import app.cleaner.handlers.OpenPhotoCompressorFunction;
import app.cleaner.handlers.OpenSettingsAction;
import app.cleaner.handlers.TotalInitDataKt;
import app.ui.binding.MultiViewHolder;
import app.ui.dialog.ActionClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Home screen: the headline counts up to the share of storage in use, and each entry opens its
 * feature.
 */
public final class ThirdTotalMain extends Activity {
    public MultiViewHolder totalBinding;
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so work launched in it runs on
     * the UI thread.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_main);
        this.totalBinding = new MultiViewHolder((ConstraintLayout) findViewById(R.id.total_main_root),
                findViewById(R.id.total_rl_junk), findViewById(R.id.total_iv_setting), findViewById(R.id.total_iv_clean),
                findViewById(R.id.total_rl_large_files), findViewById(R.id.total_iv_ring), findViewById(R.id.total_rl_photo),
                findViewById(R.id.total_rl_app_manager), findViewById(R.id.total_tv_app_name),
                findViewById(R.id.total_tv_number), findViewById(R.id.total_tv_unit));
        this.totalBinding.dividerView.setOnClickListener(new ActionClickListener(1, new MainJunkFunction(this)));
        this.totalBinding.leftLayout.setOnClickListener(new ActionClickListener(1, new OpenJunkFunction(this)));
        this.totalBinding.rightLayout.setOnClickListener(new ActionClickListener(1, new OpenLargeFilesAction(this)));
        ((android.view.View) this.totalBinding.tagObject).setOnClickListener(new ActionClickListener(1, new OpenPhotoCompressorFunction(this)));
        this.totalBinding.footerView.setOnClickListener(new ActionClickListener(1, new OpenAppManagerFunction(this)));
        this.totalBinding.checkView.setOnClickListener(new ActionClickListener(1, new OpenSettingsAction(this)));
        // Computed synchronously before the launch, so the coroutine only receives the finished
        // number.
        int usedPercent = usedStoragePercent();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> TotalInitDataKt.totalInitData(this, usedPercent, continuation));
    }

    @Override
    protected void onDestroy() {
        // Cancelling with a null cause stops every coroutine still running in the scope, so none
        // of them outlives the destroyed activity.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    /**
     * Opens a feature that reads storage, or the permission screen while storage access is
     * missing.
     */
    public final void openActivity(Class<?> activityClass) {
        // The check runs on each call, so after access is granted and the user comes back, the
        // next tap opens the feature directly.
        startActivity(new Intent(this, ThirdTotalPermission.hasStorageAccess(this) ? activityClass : ThirdTotalPermission.class));
    }

    private static int usedStoragePercent() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        // Truncated long arithmetic of (total - available) * 100 / total; for example 64 GB total
        // with 16 GB free gives 75. A zero total returns 0 instead of dividing by zero.
        return total > 0 ? (int) ((total - statFs.getAvailableBytes()) * 100 / total) : 0;
    }
}
