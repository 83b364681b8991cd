/*
 * Checks that AnchorHelper guides placed in a root ConstraintWidgetContainer land at a margin, a
 * percentage or an end offset of the root, and that ConstraintMeasurer sizes a child with the
 * measurer found on the root. In the second test, the measurer sits two containers below the root,
 * and the nested container has no measurer of its own.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Optimizer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import app.layout.helper.AnchorHelper;
import app.layout.helper.ConstraintMeasurer;

import org.junit.Test;

public class ConstraintHelperTest {

    /**
     * Adds a guide with orientation 1 to the root and returns it. The guide taking the root's full
     * height confirms that this is the vertical case.
     */
    private static AnchorHelper vertical(ConstraintWidgetContainer root) {
        AnchorHelper guide = new AnchorHelper();
        guide.setOrientation(1);
        root.add(guide);
        return guide;
    }

    @Test
    public void guidelinesLandAtMarginAndPercentOfTheRoot() {
        ConstraintWidgetContainer root = new ConstraintWidgetContainer(0, 0, 400, 800);
        // Turns off the solver optimizations, so layout() places the guides without optimizer
        // shortcuts.
        root.setOptimizationLevel(Optimizer.OPTIMIZATION_NONE);
        AnchorHelper byMargin = vertical(root);
        byMargin.startMargin = 24;
        AnchorHelper byPercent = vertical(root);
        byPercent.guidePercent = 0.25f;
        AnchorHelper fromEnd = vertical(root);
        fromEnd.endMargin = 16;
        root.layout();
        assertEquals(24, byMargin.getX());
        // 0.25 of the 400 px width gives 100, and an end margin of 16 gives 400 - 16 = 384.
        assertEquals(100, byPercent.getX());
        assertEquals(384, fromEnd.getX());
        // a vertical guide spans the parent's height
        assertEquals(800, byMargin.getHeight());
    }

    @Test(timeout = 10000)
    public void measurerBorrowsTheRootsMeasurerForItsChild() {
        ConstraintWidgetContainer root = new ConstraintWidgetContainer(0, 0, 400, 800);
        root.setMeasurer(new BasicMeasure.Measurer() {
            @Override
            public void measure(ConstraintWidget widget, BasicMeasure.Measure measure) {
                // Reports half the offered width, the full offered height and a baseline of 12, so
                // the child's final size shows which measurer ran.
                measure.measuredWidth = measure.horizontalDimension / 2;
                measure.measuredHeight = measure.verticalDimension;
                measure.measuredBaseline = 12;
            }

            @Override
            public void didMeasures() {
            }
        });
        ConstraintMeasurer layout = new ConstraintMeasurer();
        ConstraintWidgetContainer nested = new ConstraintWidgetContainer(); // no measurer of its own
        root.add(nested);
        nested.add(layout);
        ConstraintWidget child = new ConstraintWidget();
        // The FIXED 200 by 30 request comes back as 100 by 30. That result could only come from
        // the root's measurer, reached through the nested container.
        layout.measureChild(child, ConstraintWidget.DimensionBehaviour.FIXED, 200, ConstraintWidget.DimensionBehaviour.FIXED, 30);
        assertEquals(100, child.getWidth());
        assertEquals(30, child.getHeight());
        assertEquals(12, child.getBaselineDistance());
        assertTrue(child.hasBaseline());
    }
}
