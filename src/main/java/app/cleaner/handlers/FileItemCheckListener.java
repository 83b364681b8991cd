package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

/**
 * Keeps one file's selected flag, its icon, the screen's selectedFiles and the select-all box in
 * step with box.
 */
public final class FileItemCheckListener implements android.view.View.OnClickListener {
    public final model.FileItem item;
    public final android.widget.CheckBox box;
    public final android.widget.ImageView icon;
    public final ThirdThirdTotalLargeFiles files;
    public final java.util.List value;

    public FileItemCheckListener(model.FileItem fileItem, android.widget.CheckBox checkBox, android.widget.ImageView imageView, com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles thirdThirdTotalLargeFiles, java.util.List list) {
        this.item = fileItem;
        this.box = checkBox;
        this.icon = imageView;
        this.files = thirdThirdTotalLargeFiles;
        this.value = list;
    }

    public final void onClick(android.view.View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$f");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.files, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.value, "$value");
        model.FileItem fileItem = this.item;
        // The flag is set from the box first, so the list updates below follow the new state.
        fileItem.selected = this.box.isChecked();
        if (this.box.isChecked()) {
            this.icon.setVisibility(android.view.View.VISIBLE);
        } else {
            this.icon.setVisibility(android.view.View.GONE);
        }
        if (this.item.selected) {
            java.util.ArrayList<model.FileItem> arrayList = this.files.selectedFiles;
            // The contains checks keep each FileItem in selectedFiles at most once. They rely on
            // FileItem equality.
            if (!arrayList.contains(fileItem)) {
                arrayList.add(fileItem);
            }
        } else {
            java.util.ArrayList<model.FileItem> arrayList2 = this.files.selectedFiles;
            if (arrayList2.contains(fileItem)) {
                arrayList2.remove(fileItem);
            }
        }
        app.ui.binding.ListPanelHolder listPanelHolder = this.files.totalBinding;
        if (listPanelHolder != null) {
            // The select-all box is checked only when every item in value is selected. An empty
            // value leaves it checked.
            java.lang.Iterable<model.FileItem> iterable = this.value;
            boolean z = true;
            java.util.Iterator<model.FileItem> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().selected) {
                    z = false;
                    break;
                }
            }
            listPanelHolder.pictureCheck.setChecked(z);
            // updateSelectedSize runs after selectedFiles has changed, so the total includes this click.
            this.files.updateSelectedSize();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
        throw null;
    }
}
