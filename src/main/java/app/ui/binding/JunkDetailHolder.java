/*
 * Keeps the junk-detail screen's views in final fields filled once by the constructor. The apk,
 * log and tmp categories each have a CheckBox and a size TextView, alongside a select-all box, a
 * clean button, a title bar and the count and selected-size texts.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

/**
 * Holds the views of the junk-detail layout. The root layout is accepted but not stored.
 */
public final class JunkDetailHolder {
    public final CheckBox apkCheck;
    public final TextView logSizeText;
    public final CheckBox allCheck;
    public final TitleBarBinding titleBar;
    public final ShapeTextView cleanButton;
    public final TextView tmpSizeText;
    public final TextView selectedSizeText;
    public final CheckBox logCheck;
    public final TextView apkSizeText;
    public final CheckBox tmpCheck;
    public final TextView junkCountText;

    /**
     * Four CheckBoxes and five TextViews arrive interleaved, so a swapped pair of same-type
     * arguments compiles and binds the wrong view.
     */
    public JunkDetailHolder(ConstraintLayout rootLayout, CheckBox apkCheck, TextView logSizeText, CheckBox allCheck, TitleBarBinding titleBar, ShapeTextView cleanButton, TextView tmpSizeText, TextView selectedSizeText, CheckBox logCheck, TextView apkSizeText, CheckBox tmpCheck, TextView junkCountText) {
        this.apkCheck = apkCheck;
        this.logSizeText = logSizeText;
        this.allCheck = allCheck;
        this.titleBar = titleBar;
        this.cleanButton = cleanButton;
        this.tmpSizeText = tmpSizeText;
        this.selectedSizeText = selectedSizeText;
        this.logCheck = logCheck;
        this.apkSizeText = apkSizeText;
        this.tmpCheck = tmpCheck;
        this.junkCountText = junkCountText;
    }
}
