/*
 * Dispatches clicks on the completion screen by an action code fixed at construction: 0 closes the
 * screen, 1 opens feature 2, and any other value opens feature 4.
 */
package app.cleaner.handlers;

import android.view.View;

import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteClickListener implements View.OnClickListener {
   public final ThirdTotalComplete complete;
   public final int action;

   public CompleteClickListener(ThirdTotalComplete complete, int action) {
      this.action = action;
      this.complete = complete;
   }

   public final void onClick(View view) {
      int i = this.action;
      ThirdTotalComplete complete = this.complete;
      // Any code other than 0 or 1, such as 5 or -1, falls to the default branch and opens feature
      // 4.
      switch (i) {
         case 0: {
            Intrinsics.checkNotNullParameter(complete, "this$0");
            complete.finish();
            break;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(complete, "this$0");
            complete.openFeature(2);
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(complete, "this$0");
            complete.openFeature(4);
            break;
         }
      }
   }
}
