package app.layout.helper;

import analyzer.MeasureHelper;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Container that sizes each child through a MeasureHelper.Callback and copies the result back onto
 * the child.
 */
public class ConstraintMeasurer extends ConstraintWidgetContainer {
    public int wrapWidth = 0;
    public int wrapHeight = 0;
    public int widthMode = 0;
    public int heightMode = 0;
    public int leftMargin = 0;
    public int topMargin = 0;
    public boolean measureDone = false;
    public int baselineOffset = 0;
    public int measuredFlags = 0;
    public final MeasureHelper.Measure measureSpec = new MeasureHelper.Measure();
    public MeasureHelper.Callback measurer = null;

    @Override
    public final void markChildrenUnresolved() {
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget child = this.children[i];
            if (child != null) {
                child.needsResolve = true;
            }
        }
    }

    public final void measureChild(ConstraintWidget widget, int behavior, int widthSpec, int heightSpec, int heightUsed) {
        MeasureHelper.Callback callback;
        // Borrow the measurer from the parent until one is available
        while (true) {
            callback = this.measurer;
            if (callback != null) {
                break;
            }
            ConstraintWidget parentWidget = this.parent;
            if (parentWidget == null) {
                break;
            }
            this.measurer = ((ConstraintLayoutRoot) parentWidget).measurer;
        }
        // One Measure object is reused for every call, so results must be read before the next
        // measureChild.
        MeasureHelper.Measure measure = this.measureSpec;
        measure.behavior = behavior;
        measure.heightSpec = heightSpec;
        measure.widthSpec = widthSpec;
        measure.heightUsed = heightUsed;
        ((ConstraintLayout.Measurer) callback).measure(widget, measure);
        widget.setWidth(measure.width);
        widget.setHeight(measure.height);
        widget.hasBaseline = measure.hasBaseline;
        int baseline = measure.baseline;
        widget.baseline = baseline;
        // The final hasBaseline comes from baseline > 0 and overrides the flag copied from
        // measure.
        widget.hasBaseline = baseline > 0;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onMeasureDone(int widthMeasureMode, int widthSize, int heightMeasureMode, int heightSize) {
    }
}
