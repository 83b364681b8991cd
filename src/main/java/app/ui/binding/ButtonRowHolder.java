/*
 * Holds four ShapeRelativeLayout rows and a title-bar binding from one layout, each set once in
 * the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ButtonRowHolder {
    public final ShapeRelativeLayout firstRow;
    public final ShapeRelativeLayout secondRow;
    public final ShapeRelativeLayout thirdRow;
    public final ShapeRelativeLayout fourthRow;
    public final TitleBarBinding titleBinding;

    /**
     * All four rows share one type, so argument order alone decides which row lands in which
     * field; the root layout is not kept.
     */
    public ButtonRowHolder(ConstraintLayout constraintLayout, ShapeRelativeLayout firstRow, ShapeRelativeLayout secondRow, ShapeRelativeLayout thirdRow, ShapeRelativeLayout fourthRow, TitleBarBinding titleBinding) {
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.titleBinding = titleBinding;
    }
}
