package support;

import android.view.View;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import viewutil.ViewFinder;

public final class SupportUtils {
    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }

    /**
     * Closes closeable; a failure while closing is attached to cause when there is one.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
