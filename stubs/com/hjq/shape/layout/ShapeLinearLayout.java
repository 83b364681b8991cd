/*
 * Stand-in for ShapeView's ShapeLinearLayout, which no registry here serves: a plain LinearLayout (the app sets its
 * shape in the layout as a background).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
