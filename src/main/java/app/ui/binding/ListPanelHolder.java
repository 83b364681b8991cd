/*
 * Holds the views of a panel with picture, video and others sections plus a title bar, select-all
 * box, action button and empty state. Each section has a ShapeRelativeLayout, a CheckBox, an arrow
 * ImageView and a size TextView; the picture section adds a HorizontalScrollView, while video and
 * others each have a TotalMyListView. All fields are final and set once from constructor
 * arguments; the root ConstraintLayout is not stored.
 */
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

public final class ListPanelHolder {
    public final LinearLayout pictureRow;
    public final CheckBox selectAllCheck;
    public final HorizontalScrollView pictureScroll;
    public final LinearLayout contentLayout;
    /**
     * The two list views share one type, so only the field name tells the others list from the
     * video list.
     */
    public final TotalMyListView othersList;
    public final TotalMyListView videoList;
    public final LinearLayout emptyLayout;
    public final ShapeRelativeLayout othersLayout;
    public final CheckBox othersCheck;
    public final ImageView othersArrow;
    public final CheckBox pictureCheck;
    public final ShapeRelativeLayout pictureLayout;
    public final ImageView pictureArrow;
    public final TitleBarBinding titleBinding;
    public final TextView othersSizeText;
    public final TextView pictureSizeText;
    public final ShapeTextView actionText;
    public final TextView videoSizeText;
    public final CheckBox videoCheck;
    public final ImageView videoArrow;
    public final ShapeRelativeLayout videoLayout;

    /**
     * Arguments are positional and many share types: four CheckBoxes, three ImageViews, three
     * ShapeRelativeLayouts, three plain TextViews, three LinearLayouts and two TotalMyListViews. A
     * swap within any group compiles and binds the wrong view.
     */
    public ListPanelHolder(ConstraintLayout constraintLayout, LinearLayout pictureRow, CheckBox selectAllCheck, HorizontalScrollView pictureScroll, LinearLayout contentLayout, TotalMyListView othersList, TotalMyListView videoList, LinearLayout emptyLayout, ShapeRelativeLayout othersLayout, CheckBox othersCheck, ImageView othersArrow, CheckBox pictureCheck, ShapeRelativeLayout pictureLayout, ImageView pictureArrow, TitleBarBinding titleBinding, TextView othersSizeText, TextView pictureSizeText, ShapeTextView actionText, TextView videoSizeText, CheckBox videoCheck, ImageView videoArrow, ShapeRelativeLayout videoLayout) {
        this.pictureRow = pictureRow;
        this.selectAllCheck = selectAllCheck;
        this.pictureScroll = pictureScroll;
        this.contentLayout = contentLayout;
        this.othersList = othersList;
        this.videoList = videoList;
        this.emptyLayout = emptyLayout;
        this.othersLayout = othersLayout;
        this.othersCheck = othersCheck;
        this.othersArrow = othersArrow;
        this.pictureCheck = pictureCheck;
        this.pictureLayout = pictureLayout;
        this.pictureArrow = pictureArrow;
        this.titleBinding = titleBinding;
        this.othersSizeText = othersSizeText;
        this.pictureSizeText = pictureSizeText;
        this.actionText = actionText;
        this.videoSizeText = videoSizeText;
        this.videoCheck = videoCheck;
        this.videoArrow = videoArrow;
        this.videoLayout = videoLayout;
    }
}
