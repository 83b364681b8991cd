/*
 * Click handler for the large-files screen, shared by several views and told apart by the action
 * code passed in. Code 0 opens a confirmation dialog for deleting the items selected in the
 * other-files and video lists, and codes 1 and 2 expand or collapse the picture and others
 * sections with their arrows. Any other code applies the video select-all checkbox. Every branch
 * reads the screen's adapters or binding when the click happens and throws if they were not set up
 * yet.
 */
package app.cleaner.handlers;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import remind.RemindResult;
import app.selection.TotalLargeFilesAdapter;
import app.selection.TotalVideoAdapter;
import app.ui.binding.ListPanelHolder;
import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;
import com.dorratia.totalcleaner.totalView.TotalMyListView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LargeFilesClickListener implements android.view.View.OnClickListener {

    /**
     * Chooses the branch in onClick and is fixed at construction, so each view needs its own
     * instance with the right code.
     */
    public final int action;

    public final ThirdThirdTotalLargeFiles files;

    public LargeFilesClickListener(ThirdThirdTotalLargeFiles files, int action) {
        this.action = action;
        this.files = files;
    }

    public final void onClick(View view) {
        int action = this.action;
        ThirdThirdTotalLargeFiles files = this.files;
        switch(action) {
            case 0: {
                Intrinsics.checkNotNullParameter(files, "this$0");
                TotalLargeFilesAdapter otherAdapter = files.totalAdapterOther;
                if(otherAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalAdapterOther");
                    throw null;
                }

                // The selection lists are taken from the two adapters at click time; both adapters
                // must already be assigned, or the click throws before any dialog is built.
                ArrayList otherSelected = otherAdapter.selected;
                TotalVideoAdapter videoAdapter = files.totalLargeFileVideoAdapter;
                if(videoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalLargeFileVideoAdapter");
                    throw null;
                }

                ArrayList videoSelected = videoAdapter.selected;
                ThirdTotalRemindDialog dialog = new ThirdTotalRemindDialog(files);
                // Title and body come from string resources, and each value returned by getString
                // is checked for null before it is stored on the dialog.
                String text = files.getString(R.string.third_total_friendly_reminder);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.third_total_friendly_reminder)");
                dialog.titleText = text;
                text = files.getString(R.string.third_total_friendly_reminder_delete);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.third\u2026friendly_reminder_delete)");
                dialog.contentText = text;
                // Listener and callback are set before show so they are in place as soon as the
                // dialog appears; the confirm handler also receives the dialog itself.
                dialog.enterClickListener = new RemindDialogConfirmClickHandler(dialog, files, otherSelected, videoSelected);
                dialog.resultCallback = new RemindResult();
                dialog.show();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(files, "this$0");
                ListPanelHolder binding = files.totalBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }

                // Picture section: the horizontal scroll view and its arrow go to toggleSection as
                // a pair, so the arrow changes together with the section it belongs to.
                HorizontalScrollView horizontalView = binding.pictureScroll;
                Intrinsics.checkNotNullExpressionValue(horizontalView, "totalBinding.totalHorizontalView");
                binding = files.totalBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }

                ImageView pictureArrow = binding.pictureArrow;
                Intrinsics.checkNotNullExpressionValue(pictureArrow, "totalBinding.totalPictureArrow");
                ThirdThirdTotalLargeFiles.toggleSection(horizontalView, pictureArrow);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(files, "this$0");
                ListPanelHolder binding = files.totalBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }

                // Others section: the same toggle as the picture branch, applied to the others
                // list and its arrow.
                TotalMyListView othersList = binding.othersList;
                Intrinsics.checkNotNullExpressionValue(othersList, "totalBinding.totalListLargeFileOthers");
                binding = files.totalBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }

                ImageView othersArrow = binding.othersArrow;
                Intrinsics.checkNotNullExpressionValue(othersArrow, "totalBinding.totalOthersArrow");
                ThirdThirdTotalLargeFiles.toggleSection(othersList, othersArrow);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(files, "this$0");
                // The video adapter and the binding are both checked before anything changes, so a
                // missing one throws without leaving the selection half-updated.
                TotalVideoAdapter videoAdapter = files.totalLargeFileVideoAdapter;
                if(videoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalLargeFileVideoAdapter");
                    throw null;
                }

                ListPanelHolder binding = files.totalBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }

                // Select-all follows the checkbox's checked state at click time.
                // updateSelectedSize is called only after the adapter has changed.
                videoAdapter.selectAll(binding.videoCheck.isChecked());
                files.updateSelectedSize();
                return;
            }
        }
    }
}
