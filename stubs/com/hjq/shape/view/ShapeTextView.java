/*
 * Stand-in for ShapeView's ShapeTextView, which no registry here serves: a plain TextView (the app sets its
 * shape in the layout as a background).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
