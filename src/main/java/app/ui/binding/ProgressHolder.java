package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Three progress bars, each paired with an icon. The root layout is not stored.
 */
public final class ProgressHolder {
    public final ProgressBar topProgress;
    public final ImageView iconView;
    public final TitleBarBinding titleBinding;
    public final TextView statusText;
    public final ProgressBar bottomProgress;
    public final ImageView endIcon;
    public final ProgressBar extraProgress;
    public final ImageView extraIcon;

    /**
     * Pairs follow argument order: top, bottom, then extra.
     */
    public ProgressHolder(ConstraintLayout constraintLayout, ProgressBar progressBar, ImageView imageView, TitleBarBinding titleBarBinding, TextView textView, ProgressBar progressBar2, ImageView imageView2, ProgressBar progressBar3, ImageView imageView3) {
        this.topProgress = progressBar;
        this.iconView = imageView;
        this.titleBinding = titleBarBinding;
        this.statusText = textView;
        this.bottomProgress = progressBar2;
        this.endIcon = imageView2;
        this.extraProgress = progressBar3;
        this.extraIcon = imageView3;
    }
}
