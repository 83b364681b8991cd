/*
 * Click listener shared by three unrelated actions, chosen by the stored action number. Actions 0
 * and 1 each dismiss a remind dialog and then finish the screen that owns it: the large-files
 * screen for 0 and the junk-detail screen for 1. Any other action forwards a clicked child row of
 * an ExpandableAdapter to that adapter's item listener. primary and secondary hold the two objects
 * the chosen action needs, so their real types depend on the action.
 */
package app.cleaner.handlers;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;
import com.dorratia.totalcleaner.totalUi.ThirdTotalJunkDetail;
import com.lxj.xpopup.core.BottomPopupView;

import adapter.ChildViewHolder;
import adapter.ExpandableAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements android.view.View.OnClickListener {

    // Selects which of the click actions this listener performs.
    public final int action;
    /**
     * A remind dialog for actions 0 and 1, an ExpandableAdapter otherwise. A pairing that does not
     * match the action throws ClassCastException at the cast in onClick.
     */
    public final Object primary;
    /**
     * The screen to finish for actions 0 and 1, or the clicked ChildViewHolder for the default
     * action.
     */
    public final Object secondary;

    public DialogClickHandler(Object primary, int index, Object secondary) {
        this.action = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (index) {
            case 0:
                BottomPopupView dialog = (ThirdTotalRemindDialog) primary;
                Activity largeFiles = (ThirdThirdTotalLargeFiles) secondary;
                Intrinsics.checkNotNullParameter(dialog, "$thirdTotalRemindDialog");
                Intrinsics.checkNotNullParameter(largeFiles, "this$0");
                dialog.dismiss();
                largeFiles.finish();
                return;
            case 1:
                BottomPopupView remindDialog = (ThirdTotalRemindDialog) primary;
                Activity detail = (ThirdTotalJunkDetail) secondary;
                Intrinsics.checkNotNullParameter(remindDialog, "$remindDialog");
                Intrinsics.checkNotNullParameter(detail, "this$0");
                remindDialog.dismiss();
                detail.finish();
                return;
            default:
                ExpandableAdapter adapter = (ExpandableAdapter) primary;
                RecyclerView.ViewHolder viewHolder = (ChildViewHolder) secondary;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                // With no item listener set on the adapter, the click is ignored.
                if (adapter.onItemClickListener != null) {
                    // The layout position counts header rows, so subtracting headerCount gives the
                    // index among the items. For example, layout position 5 under 1 header passes
                    // 4.
                    int position = viewHolder.getLayoutPosition() - adapter.headerCount();
                    ExpandableAdapter.OnItemClickListener listener = adapter.onItemClickListener;
                    Intrinsics.checkNotNull(listener);
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    listener.onItemClick(position);
                    return;
                }
                return;
        }
    }
}
