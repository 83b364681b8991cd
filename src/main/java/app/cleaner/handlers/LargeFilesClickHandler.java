/*
 * Click listener for the large-files screen with five actions chosen by the stored number: the
 * main action, three per-section controls and a select-all switch. The sections are pictures,
 * videos and other files. Pictures are kept in imageFiles and drawn as rows into pictureRow
 * through showItems, videos sit in a TotalVideoAdapter, and others sit in a
 * TotalLargeFilesAdapter. Each checkbox branch first copies checkbox state into the items, then
 * redraws where needed, and calls updateSelectedSize last so the total reflects the new selection.
 * Every action except 0 needs totalBinding set, and some also need the adapters, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.cleaner.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;
import com.dorratia.totalcleaner.totalView.TotalMyListView;

import app.ui.binding.ListPanelHolder;
import model.FileItem;
import app.selection.TotalLargeFilesAdapter;
import app.selection.TotalVideoAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LargeFilesClickHandler implements android.view.View.OnClickListener {

    // Selects which of the screen's click actions this listener performs.
    public final int action;
    public final ThirdThirdTotalLargeFiles files;

    /**
     * The index is stored unchanged. 0 to 3 select the matching case, and any other value,
     * negatives included, selects the select-all branch.
     */
    public LargeFilesClickHandler(ThirdThirdTotalLargeFiles files, int index) {
        this.action = index;
        this.files = files;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        ThirdThirdTotalLargeFiles files = this.files;
        switch (index) {
            // Action 0 hands straight to onActionClick and reads no binding or adapter, so it
            // works before they are set.
            case 0:
                Intrinsics.checkNotNullParameter(files, "this$0");
                files.onActionClick();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(files, "this$0");
                // The others adapter is checked before the binding, so on a screen where both are
                // missing the exception names totalAdapterOther.
                TotalLargeFilesAdapter adapter = files.totalAdapterOther;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalAdapterOther");
                    throw null;
                }
                ListPanelHolder binding = files.totalBinding;
                if (binding != null) {
                    // The others checkbox's current state is applied to every item of the
                    // other-files adapter. The selected-size total is then recomputed so it
                    // matches.
                    adapter.selectAll(binding.othersCheck.isChecked());
                    files.updateSelectedSize();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                throw null;
            // Action 2 changes no selection and leaves the size total alone. It only passes the
            // video list view and its arrow image to toggleSection.
            case 2:
                Intrinsics.checkNotNullParameter(files, "this$0");
                ListPanelHolder binding2 = files.totalBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                TotalMyListView myListView = binding2.videoList;
                Intrinsics.checkNotNullExpressionValue(myListView, "totalBinding.totalListLargeFileVideo");
                ListPanelHolder binding3 = files.totalBinding;
                if (binding3 != null) {
                    ImageView imageView = binding3.videoArrow;
                    Intrinsics.checkNotNullExpressionValue(imageView, "totalBinding.totalVideoArrow");
                    // toggleSection is a static method of the screen class and receives both views
                    // it works on as arguments.
                    ThirdThirdTotalLargeFiles.toggleSection(myListView, imageView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(files, "this$0");
                ListPanelHolder binding4 = files.totalBinding;
                if (binding4 != null) {
                    // The picture checkbox state is applied to the items, then the rows are rebuilt
                    // from imageFiles so they show it. The size is recomputed last. A null imageFiles
                    // throws here.
                    files.setItemsChecked(binding4.pictureCheck.isChecked());
                    // The binding is read again here, so a binding cleared by setItemsChecked
                    // would throw before pictureRow is used.
                    ListPanelHolder binding5 = files.totalBinding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                        throw null;
                    }
                    LinearLayout linearLayout = binding5.pictureRow;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "totalBinding.totalLinearLayout");
                    List<FileItem> list2 = files.imageFiles;
                    Intrinsics.checkNotNull(list2);
                    files.showItems(linearLayout, list2);
                    files.updateSelectedSize();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                throw null;
            // The default branch runs the three section updates in the order pictures, videos,
            // others, with one recount at the end. For example, unchecking select-all unchecks all
            // three boxes, clears the picture items and redraws their rows, then deselects every
            // video and every other file before the total is recomputed.
            default:
                Intrinsics.checkNotNullParameter(files, "this$0");
                ListPanelHolder binding6 = files.totalBinding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                // The select-all checkbox is the master. Its state is copied to the picture, video
                // and others checkboxes first, because every later step reads those boxes back.
                boolean isChecked = binding6.selectAllCheck.isChecked();
                ListPanelHolder binding7 = files.totalBinding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                // Only the three section boxes are set here. The steps below push each box's state
                // into its own section's items.
                binding7.pictureCheck.setChecked(isChecked);
                ListPanelHolder binding8 = files.totalBinding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                binding8.videoCheck.setChecked(isChecked);
                ListPanelHolder binding9 = files.totalBinding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                binding9.othersCheck.setChecked(isChecked);
                ListPanelHolder binding10 = files.totalBinding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                // pictureCheck was just set from select-all, so this always passes the select-all
                // state.
                files.setItemsChecked(binding10.pictureCheck.isChecked());
                ListPanelHolder binding11 = files.totalBinding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                // Picture rows are rebuilt from imageFiles, so a null imageFiles throws at the
                // checkNotNull before the video and others sections are touched.
                LinearLayout linearLayout2 = binding11.pictureRow;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "totalBinding.totalLinearLayout");
                List<FileItem> list3 = files.imageFiles;
                Intrinsics.checkNotNull(list3);
                files.showItems(linearLayout2, list3);
                // Videos and others keep their selection in adapters, so each is updated with one
                // selectAll call instead of a row rebuild.
                TotalVideoAdapter videoAdapter = files.totalLargeFileVideoAdapter;
                if (videoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalLargeFileVideoAdapter");
                    throw null;
                }
                ListPanelHolder binding12 = files.totalBinding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                // videoCheck was just set from select-all, so this passes the select-all state as
                // well.
                videoAdapter.selectAll(binding12.videoCheck.isChecked());
                TotalLargeFilesAdapter adapter2 = files.totalAdapterOther;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalAdapterOther");
                    throw null;
                }
                ListPanelHolder binding13 = files.totalBinding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                // othersCheck was also set from select-all above, so the others adapter gets the
                // same state.
                adapter2.selectAll(binding13.othersCheck.isChecked());
                // The size is recomputed only after all three sections are updated, so it counts
                // the final selection rather than a half-applied one.
                files.updateSelectedSize();
                return;
        }
    }
}
