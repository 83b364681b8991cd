/*
 * Handles a click on a grid image in TotalImageAdapter by flipping that row's check box. It then
 * applies the same selection update as the box's own listener: the FileItem's flag, its presence
 * in selectedList, the badge, and the all-selected report to the host.
 */
package app.selection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckListener implements View.OnClickListener {
    public final TotalImageAdapter adapter;
    public final CheckBox gridCheck;
    public final int position;
    public final ImageView selectView;

    public ItemCheckListener(CheckBox gridCheck, TotalImageAdapter adapter, int position, ImageView selectView) {
        this.gridCheck = gridCheck;
        this.adapter = adapter;
        this.position = position;
        this.selectView = selectView;
    }

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = this.gridCheck;
        Intrinsics.checkNotNullParameter(checkBox, "$gridCheck");
        TotalImageAdapter totalImageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(totalImageAdapter, "this$0");
        ImageView imageView = this.selectView;
        Intrinsics.checkNotNullParameter(imageView, "$tvSelect");
        // The click lands on the image, not the box, so the box is toggled here first and every
        // later step reads the new state.
        checkBox.setChecked(!checkBox.isChecked());
        FileItem fileItem = totalImageAdapter.dataList.get(this.position);
        Intrinsics.checkNotNullExpressionValue(fileItem, "dataList[position]");
        fileItem.selected = checkBox.isChecked();
        if (checkBox.isChecked()) {
            // Checked items are added only when absent, so this listener never puts an item into
            // selectedList twice.
            if (!totalImageAdapter.selectedList.contains(fileItem)) {
                totalImageAdapter.selectedList.add(fileItem);
            }
        } else if (totalImageAdapter.selectedList.contains(fileItem)) {
            totalImageAdapter.selectedList.remove(fileItem);
        }
        // The badge shows only while checked.
        imageView.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);
        // isAllSelected rescans dataList, so one unselected item anywhere makes the report false.
        totalImageAdapter.callBack.onAllSelectedChanged(totalImageAdapter.isAllSelected());
    }
}
