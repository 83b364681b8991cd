/*
 * Holds the progress bar and icon for each of three categories, plus a status text and title bar,
 * from one layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressHolder {
    public final ProgressBar logProgress;
    public final ImageView logIcon;
    public final TitleBarBinding titleBinding;
    public final TextView statusText;
    public final ProgressBar tmpProgress;
    public final ImageView tmpIcon;
    public final ProgressBar apkProgress;
    public final ImageView apkIcon;

    /**
     * Pairs follow argument order: log, tmp, then apk.
     */
    public ProgressHolder(ConstraintLayout constraintLayout, ProgressBar logProgress, ImageView logIcon, TitleBarBinding titleBinding, TextView statusText, ProgressBar tmpProgress, ImageView tmpIcon, ProgressBar apkProgress, ImageView apkIcon) {
        // titleBinding and statusText come between the log and tmp pairs among the arguments, and
        // same-type pairs can be swapped without a compile error; the root layout is not stored.
        this.logProgress = logProgress;
        this.logIcon = logIcon;
        this.titleBinding = titleBinding;
        this.statusText = statusText;
        this.tmpProgress = tmpProgress;
        this.tmpIcon = tmpIcon;
        this.apkProgress = apkProgress;
        this.apkIcon = apkIcon;
    }
}
