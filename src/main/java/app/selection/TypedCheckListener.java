/*
 * One click listener class serves check boxes in two adapters, with type choosing which. Each
 * branch copies the box's new state onto the item at the bound position and adds or removes that
 * item in the adapter's selected collection. It then scans the adapter's whole list and tells the
 * adapter's owner whether every item is selected. The two branches differ only in item type, list
 * field and the owner method they call.
 */
package app.selection;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.Iterator;

import model.AppItem;
import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class TypedCheckListener implements View.OnClickListener {
    // 0: item of an AppManagerAdapter, otherwise: item of a TotalVideoAdapter
    public final int type;
    public final CheckBox checkBox;
    public final BaseAdapter owner;
    public final int position;

    /**
     * The type must match the owner's class, since onClick casts owner to the adapter that type
     * names and a mismatch throws ClassCastException.
     */
    public TypedCheckListener(BaseAdapter owner, int position, CheckBox checkBox, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AppManagerAdapter appManagerAdapter = (AppManagerAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(appManagerAdapter, "this$0");
                CheckBox box = this.checkBox;
                Intrinsics.checkNotNullParameter(box, "$gridCheck");
                AppItem appItem = appManagerAdapter.apps.get(position);
                // The box toggles itself before onClick runs, so isChecked here is already the new
                // state.
                appItem.selected = box.isChecked();
                if (box.isChecked()) {
                    if (!appManagerAdapter.selected.contains(appItem)) {
                        appManagerAdapter.selected.add(appItem);
                    }
                } else {
                    appManagerAdapter.selected.remove(appItem);
                }
                // An empty list counts as all selected; otherwise the loop sets true only after
                // passing every item, so one unselected app leaves it false.
                boolean allSelected = false;
                if (!appManagerAdapter.apps.isEmpty()) {
                    Iterator<AppItem> it = appManagerAdapter.apps.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            allSelected = true;
                            break;
                        } else if (!it.next().selected) {
                            break;
                        }
                    }
                } else {
                    allSelected = true;
                }
                appManagerAdapter.owner.onAllSelectedChanged(allSelected);
                return;
            }
            default: {
                TotalVideoAdapter totalVideoAdapter = (TotalVideoAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(totalVideoAdapter, "this$0");
                CheckBox box = this.checkBox;
                Intrinsics.checkNotNullParameter(box, "$checkBox");
                FileItem fileItem = totalVideoAdapter.dataList.get(position);
                Intrinsics.checkNotNullExpressionValue(fileItem, "dataList[position]");
                fileItem.selected = box.isChecked();
                if (box.isChecked()) {
                    // Adding only when absent keeps each video at most once in selected.
                    if (!totalVideoAdapter.selected.contains(fileItem)) {
                        totalVideoAdapter.selected.add(fileItem);
                    }
                } else {
                    totalVideoAdapter.selected.remove(fileItem);
                }
                boolean allSelected;
                // Same rule as the app branch: for videos [selected, selected] the iterator runs
                // out and reports true, and an empty list also reports true.
                if (!totalVideoAdapter.dataList.isEmpty()) {
                    Iterator<FileItem> it = totalVideoAdapter.dataList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            allSelected = true;
                            break;
                        } else if (!it.next().selected) {
                            allSelected = false;
                            break;
                        }
                    }
                } else {
                    allSelected = true;
                }
                // Unlike the app branch, the result goes to the owner's setAllSelected.
                totalVideoAdapter.owner.setAllSelected(allSelected);
                return;
            }
        }
    }
}
