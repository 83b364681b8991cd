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

/**
 * The types of both targets change with the action index. Index 0 expects a remind dialog and a
 * large-files screen, 1 a remind dialog and a junk-detail screen, and any other index an
 * ExpandableAdapter and a ChildViewHolder. A mismatched pair fails with ClassCastException only at
 * click time.
 */
public final class DialogClickHandler implements android.view.View.OnClickListener {

    // Selects which of the click actions this listener performs.
    public final int action;
    public final Object primary;
    public final Object secondary;

    public DialogClickHandler(Object obj, int index, Object obj2) {
        this.action = index;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (index) {
            case 0:
                BottomPopupView dialog = (ThirdTotalRemindDialog) obj2;
                Activity largeFiles = (ThirdThirdTotalLargeFiles) obj;
                Intrinsics.checkNotNullParameter(dialog, "$thirdTotalRemindDialog");
                Intrinsics.checkNotNullParameter(largeFiles, "this$0");
                // Cancel path: the dialog call runs before the screen finishes.
                dialog.dismiss();
                largeFiles.finish();
                return;
            case 1:
                BottomPopupView dialog2 = (ThirdTotalRemindDialog) obj2;
                Activity detail = (ThirdTotalJunkDetail) obj;
                Intrinsics.checkNotNullParameter(dialog2, "$remindDialog");
                Intrinsics.checkNotNullParameter(detail, "this$0");
                dialog2.dismiss();
                detail.finish();
                return;
            default:
                ExpandableAdapter adapter = (ExpandableAdapter) obj2;
                RecyclerView.ViewHolder viewHolder = (ChildViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                // Clicks are dropped silently when no item listener is set.
                if (adapter.onItemClickListener != null) {
                    // The reported position excludes header rows. With 2 headers, holder position
                    // 5 is reported as item 3.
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
