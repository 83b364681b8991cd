/*
 * Binds the app-manager views, shows a loading dialog and lists the apps on a new thread, whose
 * result comes back through onAppsLoaded. That callback keeps the raw list and a name-sorted copy
 * in fields, then posts work to the main-thread handler that fills the screen and closes the
 * dialog. The back, select-all and uninstall views get handler objects built with this activity
 * and a code. onAllSelectedChanged copies a select-all state onto the checkbox.
 */
package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.handlers.ManagerClickListener;
import app.cleaner.handlers.TotalTaskRunner;
import app.format.BackgroundTask;
import app.selection.AppManagerAdapter;
import app.ui.binding.AppManagerHolder;
import app.ui.binding.TitleBarBinding;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.TotalClickHandler;
import callbacks.AppListCallback;
import host.AppSelectionHost;
import model.AppItem;

/**
 * App manager: lists the user-installed apps, sorted by name, and uninstalls the selected ones.
 */
public final class ThirdThirdTotalAppManager extends Activity implements AppSelectionHost, AppListCallback {
    public AppManagerHolder totalBinding;
    public AppManagerAdapter totalAdapter;
    public List<AppItem> appSoftwareList;
    public List<AppItem> sortSoftwareList;
    /**
     * Bound to the main looper, so runnables posted from the listing thread run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created and shown in onCreate before the thread starts, so it is set by the time
     * onAppsLoaded posts its dismiss.
     */
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_app_manager);
        this.totalBinding = new AppManagerHolder((ConstraintLayout) findViewById(R.id.total_app_manager_root),
                findViewById(R.id.total_ll_app_bottom), findViewById(R.id.total_cb_all_apps), findViewById(R.id.total_lv_apps),
                findViewById(R.id.total_ll_app_empty), TitleBarBinding.bind(findViewById(R.id.total_title_bar)),
                findViewById(R.id.total_rl_app_content), findViewById(R.id.total_tv_uninstall), findViewById(R.id.total_tv_app_count));
        this.totalBinding.titleBinding.titleView.setText(R.string.third_total_app_manager);
        this.totalBinding.titleBinding.backIcon.setOnClickListener(new ManagerClickListener(this, 0));
        this.totalBinding.allCheck.setOnClickListener(new ManagerClickListener(this, 1));
        this.totalBinding.actionText.setOnClickListener(new TotalClickHandler(1, this));
        this.loadingDialog = new LoadingDialog(this);
        this.loadingDialog.show();
        // BackgroundTask gets the package manager, an empty list, this activity as its callback
        // and code 0; the dialog covers the screen until the callback arrives.
        new Thread(new BackgroundTask(getPackageManager(), new ArrayList(), this, 0)).start();
    }

    /**
     * Runs on the listing thread: keeps the list, a copy sorted by name for the adapter, and fills
     * the screen on the main thread.
     */
    @Override
    public final void onAppsLoaded(List<AppItem> apps) {
        this.appSoftwareList = apps;
        ArrayList<AppItem> sorted = new ArrayList<>(apps);
        // The comparison ignores case, so "apple" sorts before "Banana"; only the copy is sorted,
        // and apps keeps its original order.
        sorted.sort((first, second) -> first.name.compareToIgnoreCase(second.name));
        this.sortSoftwareList = sorted;
        // Both runnables go into the same main-looper queue in this order, so the screen is filled
        // before the dialog closes.
        this.handler.post(new TotalTaskRunner(this, 0, apps));
        this.handler.post(this.loadingDialog::dismiss);
    }

    @Override
    public final void onAllSelectedChanged(boolean allSelected) {
        // setChecked changes only the box state and does not call the OnClickListener set in
        // onCreate, so updating the box does not trigger another select-all click.
        this.totalBinding.allCheck.setChecked(allSelected);
    }
}
