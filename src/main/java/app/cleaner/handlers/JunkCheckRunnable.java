/*
 * Runnable that applies one of two updates to a ThirdTotalJunk screen, chosen by the action code
 * given at construction. Action 0 marks the work finished and pushes progress to 100, and any
 * other code swaps the temporary progress view for its icon.
 */
package app.cleaner.handlers;

import android.view.View;

import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;

import app.ui.binding.ProgressHolder;

import kotlin.jvm.internal.Intrinsics;

public final class JunkCheckRunnable implements Runnable {

    public final int action;

    public final ThirdTotalJunk junk;

    public JunkCheckRunnable(ThirdTotalJunk junk, int action) {
        this.action = action;
        this.junk = junk;
    }

    public final void run() {
        ProgressHolder binding;
        switch(this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.junk, "this$0");
                // The flag is set before updateProgress runs, so that call already sees finished
                // as true.
                this.junk.finished = true;
                this.junk.updateProgress(100, true, false, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.junk, "this$0");
                binding = this.junk.totalBinding;
                // Throws if totalBinding has not been assigned yet, so this branch must run only
                // after the screen has set up its binding.
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }

                // The tmp progress is hidden and the tmp icon is shown.
                binding.tmpProgress.setVisibility(View.GONE);
                binding = this.junk.totalBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }

                binding.tmpIcon.setVisibility(View.VISIBLE);
      }
   }
}
