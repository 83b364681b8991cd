/*
 * Measures child widgets with a BasicMeasure.Measurer borrowed from the ancestor chain and writes
 * the result back onto each child. measureChild fills one shared Measure object, calls the
 * measurer, then copies width, height and baseline onto the widget, so the Measure's values hold
 * only until the next call. A separate pass flags each held child as in a virtual layout, and the
 * end-of-measure hook does nothing here.
 */
package app.layout.helper;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

/**
 * Container that sizes each child through a BasicMeasure.Measurer and copies the result back onto
 * the child.
 */
public class ConstraintMeasurer extends HelperWidget {
    public int wrapWidth = 0;
    public int wrapHeight = 0;
    public int widthMode = 0;
    public int heightMode = 0;
    public int leftMargin = 0;
    public int topMargin = 0;
    public boolean measureDone = false;
    public int baselineOffset = 0;
    public int measuredFlags = 0;
    /**
     * Reused by every measureChild call, so its fields are overwritten each time.
     */
    public final BasicMeasure.Measure measureSpec = new BasicMeasure.Measure();
    /**
     * Null until measureChild finds one; after that it is cached and the ancestor walk is skipped.
     */
    public BasicMeasure.Measurer measurer = null;

    public final void markChildrenUnresolved() {
        // Only the first mWidgetsCount slots are read; null entries are skipped.
        for (int i = 0; i < this.mWidgetsCount; i++) {
            ConstraintWidget child = this.mWidgets[i];
            if (child != null) {
                child.setInVirtualLayout(true);
            }
        }
    }

    public final void measureChild(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour horizontalBehavior, int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehavior, int verticalDimension) {
        BasicMeasure.Measurer callback;
        // Borrow the measurer from the nearest ancestor that has one
        ConstraintWidget parentWidget = this.mParent;
        // Climbs one ancestor per step, casting each to ConstraintWidgetContainer, until a
        // measurer is found or the chain ends; a chain with no measurer leaves callback null, so
        // the measure call below throws NullPointerException.
        while (true) {
            callback = this.measurer;
            if (callback != null) {
                break;
            }
            if (parentWidget == null) {
                break;
            }
            this.measurer = ((ConstraintWidgetContainer) parentWidget).getMeasurer();
            parentWidget = parentWidget.getParent();
        }
        BasicMeasure.Measure measure = this.measureSpec;
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = horizontalDimension;
        measure.verticalDimension = verticalDimension;
        callback.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        int baseline = measure.measuredBaseline;
        widget.setBaselineDistance(baseline);
        // This second call overrides the first: the widget has a baseline only when the measured
        // baseline is above 0, so a baseline of 0 reads as none even if measuredHasBaseline was
        // true.
        widget.setHasBaseline(baseline > 0);
    }

    /**
     * Empty here; a subclass can override it to act once measuring ends.
     */
    public void onMeasureDone(int widthMeasureMode, int widthSize, int heightMeasureMode, int heightSize) {
    }
}
