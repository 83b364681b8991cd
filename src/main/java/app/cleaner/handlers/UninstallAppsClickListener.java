package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager;

/**
 * Sends one UNINSTALL_PACKAGE intent per app in apps, and then the dialog is dismissed.
 */
public final class UninstallAppsClickListener implements android.view.View.OnClickListener {
    public final ThirdThirdTotalAppManager manager;
    public final java.util.ArrayList apps;
    public final com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog dialog;

    public UninstallAppsClickListener(com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager manager, java.util.ArrayList apps, com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog dialog) {
        this.manager = manager;
        this.apps = apps;
        this.dialog = dialog;
    }

    /**
     * Each app is addressed as a package URI, e.g. package:com.example.app. The intents are
     * started back to back without waiting for any result. An empty list only dismisses the dialog.
     */
    public final void onClick(android.view.View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.manager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.apps, "$list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "$thirdTotalRemindDialog");
        for (model.AppItem appItem : (java.lang.Iterable<model.AppItem>) this.apps) {
            java.lang.String packageName = appItem.packageName;
            // A null packageName throws here and stops the loop, and any intents already started
            // stay started.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageName");
            android.net.Uri packageUri = android.net.Uri.fromParts("package", packageName, null);
            android.content.Intent intent = new android.content.Intent("android.intent.action.UNINSTALL_PACKAGE", packageUri);
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            this.manager.startActivity(intent);
        }
        this.dialog.dismiss();
    }
}
