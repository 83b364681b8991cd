/*
 * Routes a click on the junk detail screen by action: 0 and 1 both call refreshJunk, and every
 * other value calls cleanJunk.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdTotalJunkDetail;

public final class JunkDetailClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction; only 0 and 1 are matched, so values such as 2 or -1 all fall to
     * cleanJunk.
     */
    public final int action;
    public final ThirdTotalJunkDetail detail;

    public JunkDetailClickListener(com.dorratia.totalcleaner.totalUi.ThirdTotalJunkDetail detail, int action) {
        this.action = action;
        this.detail = detail;
    }

    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.detail, "this$0");
                this.detail.refreshJunk();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.detail, "this$0");
                this.detail.refreshJunk();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.detail, "this$0");
                this.detail.cleanJunk();
                return;
        }
    }
}
