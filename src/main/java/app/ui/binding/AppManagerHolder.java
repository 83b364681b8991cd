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
 * Views for the app-manager screen. The root layout argument is dropped.
 */
public final class AppManagerHolder {
    public final ShapeLinearLayout bottomLayout;
    public final CheckBox allCheck;
    public final ListView listView;
    public final LinearLayout emptyLayout;
    public final TitleBarBinding titleBinding;
    public final RelativeLayout contentLayout;
    public final ShapeTextView actionText;
    public final TextView summaryText;

    /**
     * bottomLayout is the ShapeLinearLayout and emptyLayout the plain LinearLayout. Passing them
     * the other way will not compile.
     */
    public AppManagerHolder(ConstraintLayout constraintLayout, ShapeLinearLayout bottomLayout, CheckBox allCheck, ListView listView, LinearLayout emptyLayout, TitleBarBinding titleBinding, RelativeLayout contentLayout, ShapeTextView actionText, TextView summaryText) {
        this.bottomLayout = bottomLayout;
        this.allCheck = allCheck;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.titleBinding = titleBinding;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.summaryText = summaryText;
    }
}
