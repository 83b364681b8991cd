package app.ui.binding;

import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorratia.totalcleaner.totalView.TotalMyListView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * References for one panel layout. The root ConstraintLayout is passed but not kept.
 */
public final class ListPanelHolder {
    public final LinearLayout topLayout;
    public final CheckBox selectAllCheck;
    public final HorizontalScrollView tabScroll;
    public final LinearLayout contentLayout;
    public final TotalMyListView leftList;
    public final TotalMyListView rightList;
    public final LinearLayout footerLayout;
    public final ShapeRelativeLayout emptyLayout;
    public final CheckBox filterCheck;
    public final ImageView closeIcon;
    public final CheckBox sortCheck;
    public final ShapeRelativeLayout progressLayout;
    public final ImageView progressIcon;
    public final TitleBarBinding titleBinding;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ShapeTextView actionText;
    public final TextView countText;
    public final CheckBox lockCheck;
    public final ImageView arrowIcon;
    public final ShapeRelativeLayout bottomLayout;

    /**
     * Assignment is strictly positional. Same-typed arguments are easy to swap unnoticed: four
     * CheckBoxes, three ShapeRelativeLayouts, three ImageViews, three TextViews, three
     * LinearLayouts and two list views. A wrong order still compiles and binds the wrong view.
     */
    public ListPanelHolder(ConstraintLayout constraintLayout, LinearLayout linearLayout, CheckBox checkBox, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout2, TotalMyListView totalMyListView, TotalMyListView totalMyListView2, LinearLayout linearLayout3, ShapeRelativeLayout shapeRelativeLayout, CheckBox checkBox2, ImageView imageView, CheckBox checkBox3, ShapeRelativeLayout shapeRelativeLayout2, ImageView imageView2, TitleBarBinding titleBarBinding, TextView textView, TextView textView2, ShapeTextView shapeTextView, TextView textView3, CheckBox checkBox4, ImageView imageView3, ShapeRelativeLayout shapeRelativeLayout3) {
        this.topLayout = linearLayout;
        this.selectAllCheck = checkBox;
        this.tabScroll = horizontalScrollView;
        this.contentLayout = linearLayout2;
        this.leftList = totalMyListView;
        this.rightList = totalMyListView2;
        this.footerLayout = linearLayout3;
        this.emptyLayout = shapeRelativeLayout;
        this.filterCheck = checkBox2;
        this.closeIcon = imageView;
        this.sortCheck = checkBox3;
        this.progressLayout = shapeRelativeLayout2;
        this.progressIcon = imageView2;
        this.titleBinding = titleBarBinding;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.actionText = shapeTextView;
        this.countText = textView3;
        this.lockCheck = checkBox4;
        this.arrowIcon = imageView3;
        this.bottomLayout = shapeRelativeLayout3;
    }
}
