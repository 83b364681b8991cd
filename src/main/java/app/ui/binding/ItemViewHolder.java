package app.ui.binding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

/**
 * Holds the views of one item layout. The root layout is accepted but not stored.
 */
public final class ItemViewHolder {
    public final CheckBox selectCheck;
    public final TextView titleText;
    public final CheckBox favoriteCheck;
    public final TitleBarBinding titleBar;
    public final ShapeTextView actionButton;
    public final TextView subtitleText;
    public final TextView sizeText;
    public final CheckBox enableCheck;
    public final TextView statusText;
    public final CheckBox pinCheck;
    public final TextView countText;

    /**
     * Parameters map positionally to fields. Several share a type (four CheckBoxes, five
     * TextViews), so swapped arguments still compile.
     */
    public ItemViewHolder(ConstraintLayout rootLayout, CheckBox selectCheck, TextView titleText, CheckBox favoriteCheck, TitleBarBinding titleBar, ShapeTextView actionButton, TextView subtitleText, TextView sizeText, CheckBox enableCheck, TextView statusText, CheckBox pinCheck, TextView countText) {
        this.selectCheck = selectCheck;
        this.titleText = titleText;
        this.favoriteCheck = favoriteCheck;
        this.titleBar = titleBar;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.enableCheck = enableCheck;
        this.statusText = statusText;
        this.pinCheck = pinCheck;
        this.countText = countText;
    }
}
