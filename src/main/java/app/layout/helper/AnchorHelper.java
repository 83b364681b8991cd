package app.layout.helper;

import java.util.ArrayList;

import solver.LinearSystem;
import solver.Row;
import solver.SolverVariable;

/**
 * Helper that exposes a single anchor on every side. Orientation 0 uses noAnchor and orientation 1
 * uses centerAnchor. The anchor list and array must always point at that one anchor.
 */
public final class AnchorHelper extends ConstraintWidget {
    public int orientation = 0;
    /**
     * Values of -1 in these three fields mean unset. applyConstraints uses the first one that is
     * set, checking startMargin, then endMargin, then guidePercent.
     */
    public float guidePercent = -1.0f;
    public int startMargin = -1;
    public int endMargin = -1;
    /**
     * Starts as noAnchor to match the default orientation 0. setOrientation swaps it.
     */
    public ConstraintAnchor anchor = this.noAnchor;
    public boolean dirty = false;

    public AnchorHelper() {
        // The single anchor stands in for every side of the widget
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        int ordinal = type.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (this.orientation != 1) {
                        return null;
                    }
                    return this.anchor;
                }
                if (ordinal != 4) {
                    return null;
                }
            }
            if (this.orientation != 0) {
                return null;
            }
            return this.anchor;
        } else if (this.orientation != 1) {
            return null;
        } else {
            return this.anchor;
        }
    }

    @Override
    public final boolean isDirty() {
        return this.dirty;
    }

    @Override
    public final boolean isDirtyFlag() {
        return this.dirty;
    }

    @Override
    public final boolean isHelper() {
        return true;
    }

    /**
     * Does nothing when the orientation is unchanged. Otherwise it rebuilds the list and array so
     * no side keeps the previous anchor.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        ArrayList<ConstraintAnchor> arrayList = this.anchorList;
        arrayList.clear();
        ConstraintAnchor constraintAnchor = this.orientation == 1 ? this.centerAnchor : this.noAnchor;
        this.anchor = constraintAnchor;
        arrayList.add(constraintAnchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final void applyConstraints(LinearSystem builder, boolean optimize) {
        // Without a parent there are no edges to measure from, so no constraints are added.
        ConstraintWidget container = (ConstraintLayoutRoot) this.parent;
        if (container == null) {
            return;
        }
        ConstraintAnchor startAnchor = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget horizontalParent = this.parent;
        boolean parentWrapContent = horizontalParent != null && horizontalParent.dimensionBehaviors[0] == 2;
        // Orientation 0 measures between top and bottom and reads the second dimension behaviour.
        // Otherwise it uses left and right and the first behaviour.
        if (this.orientation == 0) {
            startAnchor = container.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget verticalParent = this.parent;
            parentWrapContent = verticalParent != null && verticalParent.dimensionBehaviors[1] == 2;
        }
        // The fixed-value path is taken only when dirty and already resolved, and it clears dirty.
        // An unresolved anchor keeps the flag and falls through to the margin rules.
        if (this.dirty) {
            ConstraintAnchor constraintAnchor = this.anchor;
            if (constraintAnchor.resolved) {
                // Already resolved: pin the guide to its known position
                SolverVariable guide = builder.createObjectVariable(constraintAnchor);
                builder.setFixedValue(guide, this.anchor.getMargin());
                if (this.startMargin != -1) {
                    // The parent-edge inequalities are added only when parentWrapContent is true,
                    // so the guide cannot end up outside a parent sized by its content.
                    if (parentWrapContent) {
                        builder.addGreaterThan(builder.createObjectVariable(endAnchor), guide, 0, 5);
                    }
                } else if (this.endMargin != -1 && parentWrapContent) {
                    SolverVariable endVariable = builder.createObjectVariable(endAnchor);
                    builder.addGreaterThan(guide, builder.createObjectVariable(startAnchor), 0, 5);
                    builder.addGreaterThan(endVariable, guide, 0, 5);
                }
                this.dirty = false;
                return;
            }
        }
        int margin = this.startMargin;
        if (margin != -1) {
            SolverVariable guide = builder.createObjectVariable(this.anchor);
            // Equality at strength 8 against inequalities at strength 5. Example: startMargin 24
            // places the guide 24 past the start edge.
            builder.addEquality(guide, builder.createObjectVariable(startAnchor), margin, 8);
            if (parentWrapContent) {
                builder.addGreaterThan(builder.createObjectVariable(endAnchor), guide, 0, 5);
                return;
            }
            return;
        }
        int distance = this.endMargin;
        if (distance != -1) {
            SolverVariable guide = builder.createObjectVariable(this.anchor);
            SolverVariable endVariable = builder.createObjectVariable(endAnchor);
            // The negated distance puts the guide before the end edge. Example: endMargin 16 gives
            // guide = end - 16.
            builder.addEquality(guide, endVariable, -distance, 8);
            if (parentWrapContent) {
                builder.addGreaterThan(guide, builder.createObjectVariable(startAnchor), 0, 5);
                builder.addGreaterThan(endVariable, guide, 0, 5);
                return;
            }
            return;
        }
        float f = this.guidePercent;
        if (f != -1.0f) {
            SolverVariable guide = builder.createObjectVariable(this.anchor);
            SolverVariable endVariable = builder.createObjectVariable(endAnchor);
            // Places the guide at the given fraction of the far edge
            Row row = builder.createRow();
            // The row has coefficient -1 on the guide and guidePercent on the end edge.
            row.variables.put(guide, -1.0f);
            row.variables.put(endVariable, f);
            builder.addConstraint(row);
        }
    }

    @Override
    public final void resolveTarget(LinearSystem builder, boolean optimize) {
        if (this.parent == null) {
            return;
        }
        int position = LinearSystem.getIndex(this.anchor);
        if (this.orientation == 1) {
            this.horizontalOffset = position;
            this.verticalOffset = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.horizontalOffset = 0;
        this.verticalOffset = position;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }
}
