/*
 * Handles two clicks on the app manager screen, picked by action: 0 closes the screen, and any
 * other value applies the select-all box to every app in the adapter. The second path reads
 * totalAdapter and then totalBinding, and throws UninitializedPropertyAccessException naming
 * whichever is unset.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager;

public final class ManagerClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ThirdThirdTotalAppManager manager;

    public ManagerClickListener(com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.manager, "this$0");
                this.manager.finish();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.manager, "this$0");
                app.selection.AppManagerAdapter appManagerAdapter = this.manager.totalAdapter;
                if (appManagerAdapter != null) {
                    app.ui.binding.AppManagerHolder managerHolder = this.manager.totalBinding;
                    if (managerHolder != null) {
                        // Read after the tap has toggled the box, so every app follows its new
                        // state.
                        boolean isChecked = managerHolder.allCheck.isChecked();
                        java.util.List<model.AppItem> apps = appManagerAdapter.apps;
                        java.util.Iterator<model.AppItem> it = apps.iterator();
                        while (it.hasNext()) {
                            it.next().selected = isChecked;
                        }
                        java.util.ArrayList<model.AppItem> selected = appManagerAdapter.selected;
                        if (isChecked) {
                            // Cleared before addAll, so selected ends as a copy of apps in the
                            // same order, with no leftovers or repeats from earlier picks.
                            selected.clear();
                            selected.addAll(apps);
                        } else {
                            selected.clear();
                        }
                        // Redraws the rows so their check boxes show the changed flags.
                        appManagerAdapter.notifyDataSetChanged();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalAdapter");
                throw null;
        }
    }
}
