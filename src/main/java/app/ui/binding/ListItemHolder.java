package app.ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Views for a list screen. The root layout argument is dropped.
 */
public final class ListItemHolder {
    public final ShapeLinearLayout outerLayout;
    public final CheckBox checkBox;
    public final ListView listView;
    public final LinearLayout innerLayout;
    public final TitleBarBinding titleBinding;
    public final RelativeLayout contentLayout;
    public final ShapeTextView actionText;
    public final TextView summaryText;

    /**
     * outerLayout is the ShapeLinearLayout and innerLayout the plain LinearLayout. Passing them
     * the other way will not compile.
     */
    public ListItemHolder(ConstraintLayout constraintLayout, ShapeLinearLayout shapeLinearLayout, CheckBox checkBox, ListView listView, LinearLayout linearLayout, TitleBarBinding titleBarBinding, RelativeLayout relativeLayout, ShapeTextView shapeTextView, TextView textView) {
        this.outerLayout = shapeLinearLayout;
        this.checkBox = checkBox;
        this.listView = listView;
        this.innerLayout = linearLayout;
        this.titleBinding = titleBarBinding;
        this.contentLayout = relativeLayout;
        this.actionText = shapeTextView;
        this.summaryText = textView;
    }
}
