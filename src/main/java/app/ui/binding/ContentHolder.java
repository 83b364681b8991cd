/*
 * Gives three different item layouts one shape: each constructor maps that layout's views onto the
 * same fields, three of them typed only as View. The mapping differs per constructor, so a caller
 * must know which layout built the holder before casting coverImage, bodyView or footerLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ContentHolder {
    public final TextView headerText;
    public final View coverImage;
    public final View bodyView;
    public final View footerLayout;

    /**
     * Here coverImage holds the nested ConstraintLayout, while bodyView and footerLayout take the
     * two ImageViews in argument order.
     */
    public ContentHolder(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, TextView textView) {
        this.bodyView = imageView;
        this.footerLayout = imageView2;
        this.coverImage = constraintLayout2;
        this.headerText = textView;
    }

    /**
     * Here bodyView and footerLayout are TextViews and coverImage the RoundedImageView; the
     * RelativeLayout root is dropped.
     */
    public ContentHolder(RelativeLayout relativeLayout, TextView textView, RoundedImageView roundedImageView, TextView textView2, TextView textView3) {
        this.headerText = textView;
        this.coverImage = roundedImageView;
        this.bodyView = textView2;
        this.footerLayout = textView3;
    }

    /**
     * Here coverImage is a FrameLayout, bodyView an ImageView and footerLayout a
     * ShapeRelativeLayout.
     */
    public ContentHolder(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ShapeRelativeLayout shapeRelativeLayout, TextView textView) {
        this.coverImage = frameLayout;
        this.bodyView = imageView;
        this.footerLayout = shapeRelativeLayout;
        this.headerText = textView;
    }
}
