/*
 * Runnable that holds a ThirdTotalJunk reference; run only checks that the reference is non-null
 * and changes nothing.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;

import kotlin.jvm.internal.Intrinsics;

public final class JunkRefreshTask implements Runnable {

    public final ThirdTotalJunk junk;

    public JunkRefreshTask(ThirdTotalJunk junk, long time) {
        this.junk = junk;
    }

    public final void run() {
        Intrinsics.checkNotNullParameter(this.junk, "this$0");
    }
}
