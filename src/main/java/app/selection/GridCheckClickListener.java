package app.selection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to the grid check box. It runs the same steps as ItemCheckListener, except the toggle the
 * box makes itself, so keep the two in step.
 */
public final class GridCheckClickListener implements View.OnClickListener {
    public final TotalImageAdapter adapter;
    public final CheckBox gridCheck;
    public final int position;
    public final ImageView selectView;

    public GridCheckClickListener(CheckBox gridCheck, TotalImageAdapter adapter, int position, ImageView selectView) {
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
        // The box has already toggled itself on this click, so its state is read as it is.
        // position was captured at bind time, so it indexes dataList as it was when the row was
        // bound.
        FileItem fileItem = totalImageAdapter.dataList.get(this.position);
        Intrinsics.checkNotNullExpressionValue(fileItem, "dataList[position]");
        // The item flag follows the box, and the contains check keeps selectedList free of
        // duplicates.
        fileItem.selected = checkBox.isChecked();
        if (checkBox.isChecked()) {
            if (!totalImageAdapter.selectedList.contains(fileItem)) {
                totalImageAdapter.selectedList.add(fileItem);
            }
        } else if (totalImageAdapter.selectedList.contains(fileItem)) {
            totalImageAdapter.selectedList.remove(fileItem);
        }
        imageView.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);
        // The host learns after each click whether all items are selected.
        totalImageAdapter.callBack.onAllSelectedChanged(totalImageAdapter.isAllSelected());
    }
}
