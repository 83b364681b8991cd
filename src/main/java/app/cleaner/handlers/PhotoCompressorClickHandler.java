/*
 * Click listener for the photo-compressor screen with two actions. Action 0 finishes the screen,
 * and any other action applies the checkbox in the binding's checkView to every image in the
 * adapter. That second path keeps three things in step: each item's selected flag, the adapter's
 * selectedList, and the screen's selected-size total. It needs both totalAdapter and totalBinding
 * set, checking the adapter first, or a Kotlin uninitialized-property exception is thrown.
 */
package app.cleaner.handlers;

import android.view.View;
import android.widget.CheckBox;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;

import app.ui.binding.MultiViewHolder;
import model.FileItem;
import app.selection.TotalImageAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCompressorClickHandler implements android.view.View.OnClickListener {

    // Selects which of the screen's click actions this listener performs.
    public final int action;
    public final ThirdThirdTotalPhotoCompressor compressor;

    public PhotoCompressorClickHandler(ThirdThirdTotalPhotoCompressor compressor, int index) {
        this.action = index;
        this.compressor = compressor;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        ThirdThirdTotalPhotoCompressor compressor = this.compressor;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(compressor, "this$0");
                compressor.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(compressor, "this$0");
                TotalImageAdapter adapter = compressor.totalAdapter;
                if (adapter != null) {
                    MultiViewHolder binding = compressor.totalBinding;
                    if (binding != null) {
                        // checkView is cast to CheckBox, so a view of another type there throws
                        // ClassCastException.
                        boolean isChecked = ((CheckBox) binding.checkView).isChecked();
                        ArrayList<FileItem> list = adapter.dataList;
                        for (FileItem fileItem : list) {
                            fileItem.selected = isChecked;
                        }
                        // selectedList is cleared and refilled rather than patched, so afterwards
                        // it holds either all of dataList or nothing. For example, 10 items
                        // checked gives those 10, and unchecked gives an empty list.
                        ArrayList<FileItem> arrayList = adapter.selectedList;
                        arrayList.clear();
                        if (isChecked) {
                            arrayList.addAll(list);
                        }
                        // All rows are redrawn so their checkboxes show the new flags, and the
                        // total is recomputed only after the lists are final.
                        adapter.notifyDataSetChanged();
                        compressor.updateSelectedSize();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("totalAdapter");
                throw null;
        }
    }
}
