/*
 * Acts as a one-anchor guide widget for the constraint solver: a horizontal guide (orientation 0)
 * answers TOP and BOTTOM with mTop, and a vertical guide (orientation 1) answers LEFT and RIGHT
 * with mLeft. addToSolver ties that anchor to the parent container by startMargin, else endMargin,
 * else guidePercent, each using -1 as unset. updateFromSolver then turns the solved position into
 * a zero-thickness bar spanning the parent. setOrientation rebuilds the anchor field, list and
 * array together, since getAnchor and the solver both read that shared anchor. The dirty flag
 * reports resolution and lets addToSolver pin an already final position once.
 */
package app.layout.helper;

import java.util.ArrayList;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/**
 * Helper that exposes a single anchor on every side. Orientation 0 uses mTop and orientation 1
 * uses mLeft. The anchor list and array must always point at that one anchor.
 */
public final class AnchorHelper extends ConstraintWidget {
    /**
     * Defaults to HORIZONTAL, which pairs with the initial mTop anchor; change it through
     * setOrientation so the anchor, list and array follow, as a direct write leaves them on the
     * old side.
     */
    public int orientation = HORIZONTAL;
    /**
     * Fraction of the parent's far edge; -1 means unset, and it is consulted only when both
     * margins are -1.
     */
    public float guidePercent = -1.0f;
    /**
     * Fixed offset from the parent's start edge; -1 means unset, and when set it takes precedence
     * over endMargin and guidePercent.
     */
    public int startMargin = -1;
    /**
     * Fixed offset back from the parent's end edge; -1 means unset, and it is used only when
     * startMargin is -1.
     */
    public int endMargin = -1;
    /**
     * Starts as mTop to match the default orientation 0. setOrientation swaps it.
     */
    public ConstraintAnchor anchor = this.mTop;
    /**
     * Returned by both isResolved methods; when true and the anchor has a final value, addToSolver
     * pins that value and resets this to false.
     */
    public boolean dirty = false;

    public AnchorHelper() {
        // The single anchor stands in for every side of the widget
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        // Every slot of the side array gets the same anchor, so any lookup through the array
        // reaches it.
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Example: orientation 1 asked for TOP skips the LEFT branch, skips the inner block and
        // reaches the HORIZONTAL check, which returns null; any type other than the four sides
        // also returns null.
        int ordinal = type.ordinal();
        if (ordinal != ConstraintAnchor.Type.LEFT.ordinal()) {
            if (ordinal != ConstraintAnchor.Type.TOP.ordinal()) {
                if (ordinal == ConstraintAnchor.Type.RIGHT.ordinal()) {
                    if (this.orientation != VERTICAL) {
                        return null;
                    }
                    return this.anchor;
                }
                // BOTTOM shares the TOP path below; anything else is not a side this guide
                // exposes.
                if (ordinal != ConstraintAnchor.Type.BOTTOM.ordinal()) {
                    return null;
                }
            }
            if (this.orientation != HORIZONTAL) {
                return null;
            }
            return this.anchor;
        } else if (this.orientation != VERTICAL) {
            return null;
        } else {
            return this.anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return this.dirty;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.dirty;
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    public final void setOrientation(int orientation) {
        // An unchanged orientation returns early, leaving the anchor list untouched.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        ArrayList<ConstraintAnchor> arrayList = this.mAnchors;
        arrayList.clear();
        // Any value other than VERTICAL selects mTop, matching the constructor's default.
        ConstraintAnchor constraintAnchor = this.orientation == VERTICAL ? this.mLeft : this.mTop;
        this.anchor = constraintAnchor;
        arrayList.add(constraintAnchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(LinearSystem builder, boolean optimize) {
        // The parent must be a ConstraintWidgetContainer, as the cast throws otherwise; without a
        // parent no rows are added.
        ConstraintWidget container = (ConstraintWidgetContainer) this.mParent;
        if (container == null) {
            return;
        }
        // Defaults suit a vertical guide measured along x; the HORIZONTAL branch below swaps to
        // TOP and BOTTOM and to the parent's vertical behaviour.
        ConstraintAnchor startAnchor = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget horizontalParent = this.mParent;
        // Only a WRAP_CONTENT parent gets the extra inequalities, which keep the guide between the
        // parent's edges.
        boolean parentWrapContent = horizontalParent != null && horizontalParent.mListDimensionBehaviors[HORIZONTAL] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == HORIZONTAL) {
            startAnchor = container.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget verticalParent = this.mParent;
            parentWrapContent = verticalParent != null && verticalParent.mListDimensionBehaviors[VERTICAL] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        // If dirty is set but the anchor has no final value, control falls through to the margin
        // and percent rules below.
        if (this.dirty) {
            ConstraintAnchor constraintAnchor = this.anchor;
            if (constraintAnchor.hasFinalValue()) {
                // Already resolved: pin the guide to its known position
                SolverVariable guide = builder.createObjectVariable(constraintAnchor);
                builder.addEquality(guide, this.anchor.getFinalValue());
                // Same wrap bounds as the unresolved path: end at or after the guide for
                // startMargin, both edges around it for endMargin; guidePercent gets none.
                if (this.startMargin != -1) {
                    if (parentWrapContent) {
                        builder.addGreaterThan(builder.createObjectVariable(endAnchor), guide, 0, SolverVariable.STRENGTH_EQUALITY);
                    }
                } else if (this.endMargin != -1 && parentWrapContent) {
                    SolverVariable endVariable = builder.createObjectVariable(endAnchor);
                    builder.addGreaterThan(guide, builder.createObjectVariable(startAnchor), 0, SolverVariable.STRENGTH_EQUALITY);
                    builder.addGreaterThan(endVariable, guide, 0, SolverVariable.STRENGTH_EQUALITY);
                }
                // Clearing the flag means the next pass builds from the margins or percent unless
                // dirty is set again.
                this.dirty = false;
                return;
            }
        }
        int margin = this.startMargin;
        if (margin != -1) {
            SolverVariable guide = builder.createObjectVariable(this.anchor);
            // Equality at STRENGTH_FIXED against inequalities at STRENGTH_EQUALITY. Example:
            // startMargin 24 places the guide 24 past the start edge.
            builder.addEquality(guide, builder.createObjectVariable(startAnchor), margin, SolverVariable.STRENGTH_FIXED);
            if (parentWrapContent) {
                // The end edge must stay at or beyond the guide, so a wrapping parent cannot
                // shrink past it.
                builder.addGreaterThan(builder.createObjectVariable(endAnchor), guide, 0, SolverVariable.STRENGTH_EQUALITY);
                return;
            }
            return;
        }
        int distance = this.endMargin;
        if (distance != -1) {
            SolverVariable guide = builder.createObjectVariable(this.anchor);
            SolverVariable endVariable = builder.createObjectVariable(endAnchor);
            // The guide sits distance before the end edge. Example: endMargin 16 with the end at
            // 400 solves the guide to 384.
            builder.addEquality(guide, endVariable, -distance, SolverVariable.STRENGTH_FIXED);
            if (parentWrapContent) {
                // Brackets the guide between the parent's start and end edges.
                builder.addGreaterThan(guide, builder.createObjectVariable(startAnchor), 0, SolverVariable.STRENGTH_EQUALITY);
                builder.addGreaterThan(endVariable, guide, 0, SolverVariable.STRENGTH_EQUALITY);
                return;
            }
            return;
        }
        float f = this.guidePercent;
        // With all three values at -1 nothing is added and the guide is left unconstrained.
        if (f != -1.0f) {
            SolverVariable guide = builder.createObjectVariable(this.anchor);
            SolverVariable endVariable = builder.createObjectVariable(endAnchor);
            // Places the guide at the given fraction of the far edge
            ArrayRow row = builder.createRow();
            // Weights -1 on the guide and f on the end edge make f times end minus guide equal
            // zero; f 0.25 with the end at 800 puts the guide at 200.
            row.variables.put(guide, -1.0f);
            row.variables.put(endVariable, f);
            builder.addConstraint(row);
        }
    }

    @Override
    public final void updateFromSolver(LinearSystem builder, boolean optimize) {
        if (this.mParent == null) {
            return;
        }
        // The solved anchor value becomes x for a vertical guide or y for a horizontal one.
        int position = builder.getObjectVariableValue(this.anchor);
        if (this.orientation == VERTICAL) {
            // Example: position 120 with a 640-high parent yields a bar at x 120, 0 wide and 640
            // high.
            this.mX = position;
            this.mY = 0;
            setHeight(this.mParent.getHeight());
            setWidth(0);
            return;
        }
        this.mX = 0;
        this.mY = position;
        setWidth(this.mParent.getWidth());
        setHeight(0);
    }
}
