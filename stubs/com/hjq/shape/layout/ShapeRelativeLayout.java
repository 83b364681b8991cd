/*
 * Stand-in for ShapeView's ShapeRelativeLayout, which no registry here serves: a plain RelativeLayout (the app sets its
 * shape in the layout as a background).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
