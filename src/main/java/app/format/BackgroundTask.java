/*
 * Runs one of two jobs chosen by taskType, and casts env, output and callback to different types
 * for each. Type 0 treats env as a PackageManager: it scans installed non-system packages, adds an
 * AppItem to output for each one that qualifies, then passes the list to an AppListCallback. Any
 * other type treats env as a Context: it builds a Report from output and passes it to a
 * BackCallback. Callbacks run on whatever thread calls run.
 */
package app.format;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import callbacks.AppListCallback;
import callbacks.BackCallback;
import model.AppItem;
import reports.Report;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object env;
    public final List output;
    public final Object callback;

    public BackgroundTask(Object env, ArrayList output, Object callback, int taskType) {
        this.taskType = taskType;
        this.env = env;
        this.output = output;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            // Exceptions from building the report or from onResult are only printed.
            default: {
                final Context context = (Context) this.env;
                final BackCallback back = (BackCallback) this.callback;
                try {
                    Report.Builder builder = new Report.Builder(context);
                    builder.setItems(this.output);
                    back.onResult(builder.build());
                } catch (Exception failure) {
                    failure.printStackTrace();
                }
                return;
            }
            case 0: {
                final PackageManager packageManager = (PackageManager) this.env;
                final AppListCallback callBack = (AppListCallback) this.callback;
                // GET_PERMISSIONS fills requestedPermissions, which the filter below depends on.
                List<PackageInfo> packageList = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
                for (PackageInfo packageInfo : packageList) {
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        final String packageName = packageInfo.packageName;
                        final String[] permissions = packageInfo.requestedPermissions;
                        final ApplicationInfo appInfo = packageInfo.applicationInfo;
                        // The size is only the length of the base APK file at sourceDir.
                        long size = new File(appInfo.sourceDir).length();
                        // an empty or whitespace-only package name counts as blank
                        boolean blank = true;
                        for (int index = 0; index < packageName.length(); index++) {
                            char ch = packageName.charAt(index);
                            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                                blank = false;
                                break;
                            }
                        }
                        // Keeps a package only if its name is not blank, it requests at least one
                        // permission, and it is not the hard-coded package name.
                        if (!(blank || permissions == null || permissions.length == 0) && !packageName.equals("com.aoudldgs.silkznyp.totalthird")) {
                            String appName = appInfo.loadLabel(packageManager).toString();
                            Drawable icon = appInfo.loadIcon(packageManager);
                            String pkg = appInfo.packageName;
                            long firstInstall = packageInfo.firstInstallTime;
                            this.output.add(new AppItem(appName, icon, pkg, permissions, firstInstall, size));
                        }
                    }
                }
                // Passes back the same list given to the constructor, including anything it held
                // before the scan.
                callBack.onAppsLoaded(this.output);
                return;
            }
        }
    }
}
