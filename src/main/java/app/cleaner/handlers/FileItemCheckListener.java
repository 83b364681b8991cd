/*
 * Handles a tap on one file row's check box in the large-files screen. The box's new state is
 * written into the item, the row icon is shown or hidden, and the item is added to or removed from
 * the screen's shared selectedFiles list. Then the group's images are scanned to set the picture
 * check box, and the selected size is recomputed. totalBinding must already be set, or the click
 * throws after selectedFiles has changed.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

/**
 * Keeps one file's selected flag, its icon, the screen's selectedFiles and the picture box in
 * step with box.
 */
public final class FileItemCheckListener implements android.view.View.OnClickListener {
    /**
     * The file this row stands for; its selected flag is overwritten on every click.
     */
    public final model.FileItem item;
    public final android.widget.CheckBox box;
    public final android.widget.ImageView icon;
    public final ThirdThirdTotalLargeFiles files;
    /**
     * The group of files scanned for the picture box; if item is one of them, its new flag counts
     * in that scan.
     */
    public final java.util.List images;

    public FileItemCheckListener(model.FileItem item, android.widget.CheckBox box, android.widget.ImageView icon, com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles files, java.util.List images) {
        this.item = item;
        this.box = box;
        this.icon = icon;
        this.files = files;
        this.images = images;
    }

    public final void onClick(android.view.View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$f");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.files, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.images, "$value");
        model.FileItem fileItem = this.item;
        // A CheckBox toggles before its click listener runs, so isChecked already gives the state
        // after this tap.
        fileItem.selected = this.box.isChecked();
        if (this.box.isChecked()) {
            this.icon.setVisibility(android.view.View.VISIBLE);
        } else {
            this.icon.setVisibility(android.view.View.GONE);
        }
        if (this.item.selected) {
            java.util.ArrayList<model.FileItem> selectedFiles = this.files.selectedFiles;
            // The contains test keeps one entry per item (by FileItem equality) even if a checked
            // state is reported twice.
            if (!selectedFiles.contains(fileItem)) {
                selectedFiles.add(fileItem);
            }
        } else {
            java.util.ArrayList<model.FileItem> selectedFiles = this.files.selectedFiles;
            // remove deletes only the first equal entry; an item that was never added leaves the
            // list unchanged.
            if (selectedFiles.contains(fileItem)) {
                selectedFiles.remove(fileItem);
            }
        }
        app.ui.binding.ListPanelHolder listPanelHolder = this.files.totalBinding;
        if (listPanelHolder != null) {
            // The picture box is checked only when every item in images is selected. An empty
            // images leaves it checked.
            java.lang.Iterable<model.FileItem> images = this.images;
            boolean allSelected = true;
            java.util.Iterator<model.FileItem> it = images.iterator();
            while (it.hasNext()) {
                if (!it.next().selected) {
                    allSelected = false;
                    break;
                }
            }
            listPanelHolder.pictureCheck.setChecked(allSelected);
            // updateSelectedSize runs after selectedFiles has changed, so the total includes this click.
            this.files.updateSelectedSize();
            return;
        }
        // Reached when totalBinding was never set: throws UninitializedPropertyAccessException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
        throw null;
    }
}
