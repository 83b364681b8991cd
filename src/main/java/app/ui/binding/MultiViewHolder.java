/*
 * Lets two unrelated layouts share one holder: each constructor assigns its views to the same
 * loosely typed fields. What a field holds depends on the constructor used, so readers must cast
 * per layout; tagObject in particular is a RelativeLayout in one case and a TitleBarBinding in the
 * other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MultiViewHolder {
    public final View checkView;
    public final View dividerView;
    public final View gridView;
    public final RelativeLayout leftLayout;
    /**
     * Typed Object because the second constructor stores a TitleBarBinding here, which is not a
     * View.
     */
    public final Object tagObject;
    public final RelativeLayout rightLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View footerView;

    /**
     * Image-based layout: checkView, dividerView and gridView are ImageViews, and the four
     * RelativeLayouts fill leftLayout, rightLayout, tagObject and footerView in argument order.
     */
    public MultiViewHolder(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, ImageView imageView3, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, TextView textView3) {
        this.leftLayout = relativeLayout;
        this.checkView = imageView;
        this.dividerView = imageView2;
        this.rightLayout = relativeLayout2;
        this.gridView = imageView3;
        this.tagObject = relativeLayout3;
        this.footerView = relativeLayout4;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    /**
     * Grid-based layout: checkView is a CheckBox, dividerView a LinearLayout, gridView an actual
     * GridView, and footerView the fourth TextView.
     */
    public MultiViewHolder(ConstraintLayout constraintLayout, CheckBox checkBox, LinearLayout linearLayout, GridView gridView, RelativeLayout relativeLayout, TitleBarBinding titleBarBinding, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.checkView = checkBox;
        this.dividerView = linearLayout;
        this.gridView = gridView;
        this.leftLayout = relativeLayout;
        this.tagObject = titleBarBinding;
        this.rightLayout = relativeLayout2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.footerView = textView4;
    }
}
