/*
 * Click listener that opens one of two features on the completion screen. An action of 0 calls
 * openFeature(1), and any other value calls openFeature(3).
 */
package app.cleaner.handlers;

import android.view.View;

import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteClickHandler implements android.view.View.OnClickListener {

    // Selects which of the screen's click actions this listener performs.
    public final int action;
    public final ThirdTotalComplete complete;

    /**
     * The index is stored unchanged as the action, so every value other than 0, negatives
     * included, takes the openFeature(3) branch.
     */
    public CompleteClickHandler(ThirdTotalComplete complete, int index) {
        this.action = index;
        this.complete = complete;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        ThirdTotalComplete complete = this.complete;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(complete, "this$0");
                complete.openFeature(1);
                return;
            default:
                Intrinsics.checkNotNullParameter(complete, "this$0");
                complete.openFeature(3);
                return;
        }
    }
}
