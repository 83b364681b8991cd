/*
 * Keeps a file row's selection in step with its check box in TotalLargeFilesAdapter. On each click
 * it copies the box state onto the FileItem at the bound position and adds or drops that item in
 * the adapter's selected collection. It then scans the whole dataList and reports to the adapter's
 * owner whether every item is now selected.
 */
package app.selection;

import android.view.View;
import android.widget.CheckBox;

import java.util.Iterator;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final TotalLargeFilesAdapter adapter;
    public final int position;

    public CheckBoxClickListener(TotalLargeFilesAdapter adapter, int position, CheckBox checkBox) {
        this.adapter = adapter;
        this.position = position;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        TotalLargeFilesAdapter totalLargeFilesAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(totalLargeFilesAdapter, "this$0");
        CheckBox checkBox = this.checkBox;
        Intrinsics.checkNotNullParameter(checkBox, "$checkBox");
        FileItem fileItem = totalLargeFilesAdapter.dataList.get(this.position);
        Intrinsics.checkNotNullExpressionValue(fileItem, "dataList[position]");
        // The box has already toggled itself by the time onClick runs, so isChecked gives the new
        // state.
        fileItem.selected = checkBox.isChecked();
        if (checkBox.isChecked()) {
            // The contains check keeps a repeated check from adding the same item twice.
            if (!totalLargeFilesAdapter.selected.contains(fileItem)) {
                totalLargeFilesAdapter.selected.add(fileItem);
            }
        } else {
            totalLargeFilesAdapter.selected.remove(fileItem);
        }
        // Starts true and drops to false at the first unselected item; with items [selected,
        // unselected] the scan stops on the second and reports false.
        boolean allSelected = true;
        Iterator<FileItem> it = totalLargeFilesAdapter.dataList.iterator();
        while (true) {
            if (it.hasNext()) {
                if (!it.next().selected) {
                    allSelected = false;
                    break;
                }
            } else {
                break;
            }
        }
        totalLargeFilesAdapter.owner.onAllSelectedChanged(allSelected);
    }
}
