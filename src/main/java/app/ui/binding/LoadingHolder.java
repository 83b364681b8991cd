/*
 * Pairs a progress bar with its loading text from one layout; the root ConstraintLayout argument
 * is discarded.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingHolder {
    public final ProgressBar progressBar;
    public final TextView loadingText;

    public LoadingHolder(ConstraintLayout constraintLayout, ProgressBar progressBar, TextView loadingText) {
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }
}
