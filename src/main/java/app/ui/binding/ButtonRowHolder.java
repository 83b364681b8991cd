package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Four row containers plus the title bar. The root layout is not stored.
 */
public final class ButtonRowHolder {
    public final ShapeRelativeLayout firstRow;
    public final ShapeRelativeLayout secondRow;
    public final ShapeRelativeLayout thirdRow;
    public final ShapeRelativeLayout fourthRow;
    public final TitleBarBinding titleBinding;

    /**
     * Rows are assigned in argument order, so the first argument becomes firstRow.
     */
    public ButtonRowHolder(ConstraintLayout constraintLayout, ShapeRelativeLayout shapeRelativeLayout, ShapeRelativeLayout shapeRelativeLayout2, ShapeRelativeLayout shapeRelativeLayout3, ShapeRelativeLayout shapeRelativeLayout4, TitleBarBinding titleBarBinding) {
        this.firstRow = shapeRelativeLayout;
        this.secondRow = shapeRelativeLayout2;
        this.thirdRow = shapeRelativeLayout3;
        this.fourthRow = shapeRelativeLayout4;
        this.titleBinding = titleBarBinding;
    }
}
