/*
 * Constraint widget for a guideline, which is a zero-thickness line placed at a fixed begin
 * offset, a fixed end offset or a percent of its parent. The orientation picks one anchor, top for
 * orientation 0 and left for 1, and every slot of the anchor list and array points to it.
 * applyToSolver turns whichever placement is set into solver constraints against the parent's
 * anchors. When a margin is set through setAnchorOffset, the widget becomes dirty and that margin
 * is used once as a fixed equality. updateSolverPosition then writes the solved offset back as the
 * line's position and size.
 */
package unnamed;

import java.util.HashMap;

public final class GuidelineWidget extends ConstraintWidget {
    public ConstraintAnchor anchor;
    /**
     * Set by setAnchorOffset and cleared by applyToSolver after it uses the margin. isDirty and
     * hasPendingUpdate both report this flag.
     */
    public boolean dirty;
    /**
     * A value of -1 means unset. In applyToSolver, guideBegin takes priority, then guideEnd, then
     * guidePercent.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public int orientation = 0;

    /**
     * Starts in orientation 0, so the single anchor is the top anchor.
     */
    public GuidelineWidget() {
        ConstraintAnchor constraintAnchor = this.topAnchor;
        this.anchor = constraintAnchor;
        this.anchorList.clear();
        this.anchorList.add(constraintAnchor);
        for (int i = 0; i < this.anchorArray.length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final boolean isDirty() {
        return this.dirty;
    }

    @Override
    public final boolean hasPendingUpdate() {
        return this.dirty;
    }

    @Override
    public final void updateSolverPosition(LinearSystem linearSystem, boolean z) {
        // With no parent, the position is left unchanged.
        if (this.parent == null) {
            return;
        }
        int anchorOffset = LinearSystem.getAnchorOffset(this.anchor);
        // Orientation 1 puts the line at x = offset, full parent height and zero width. Offset 40
        // in a 300-high parent gives x 40, height 300, width 0.
        if (this.orientation == 1) {
            this.xPosition = anchorOffset;
            this.yPosition = 0;
            setHeightValue(this.parent.getHeightValue());
            setWidthValue(0);
            return;
        }
        // Orientation 0, or any value other than 1, puts the line at y = offset with the parent's
        // full width and zero height.
        this.xPosition = 0;
        this.yPosition = anchorOffset;
        setWidthValue(this.parent.getWidthValue());
        setHeightValue(0);
    }

    /**
     * This margin overrides begin, end and percent on the next applyToSolver call, but only once.
     */
    public final void setAnchorOffset(int i) {
        this.anchor.setMargin(i);
        this.dirty = true;
    }

    public final void setOrientation(int i) {
        // Returns early when the orientation is unchanged, so the anchor lists are not rebuilt.
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        this.anchorList.clear();
        // Any value other than 1 selects the top anchor.
        if (this.orientation == 1) {
            this.anchor = this.leftAnchor;
        } else {
            this.anchor = this.topAnchor;
        }
        this.anchorList.add(this.anchor);
        ConstraintAnchor[] constraintAnchorArr = this.anchorArray;
        int length = constraintAnchorArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            constraintAnchorArr[i2] = this.anchor;
        }
    }

    @Override
    public final void applyToSolver(LinearSystem linearSystem, boolean z) {
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) this.parent;
        if (constraintWidgetContainer == null) {
            return;
        }
        ConstraintAnchor anchor = constraintWidgetContainer.getAnchor(2);
        ConstraintAnchor anchor2 = constraintWidgetContainer.getAnchor(4);
        ConstraintWidget constraintWidget = this.parent;
        // z2 records whether the parent wraps content along the guideline's axis. When it does,
        // extra strength-5 constraints keep the parent's end anchor at or beyond the line.
        boolean z2 = constraintWidget != null && constraintWidget.dimensionBehaviours[0] == ConstraintSizeMode.WRAP_CONTENT;
        // Orientation 0 swaps to the other pair of parent anchors (3 and 5) and to the second
        // dimension behaviour.
        if (this.orientation == 0) {
            anchor = constraintWidgetContainer.getAnchor(3);
            anchor2 = constraintWidgetContainer.getAnchor(5);
            ConstraintWidget constraintWidget2 = this.parent;
            z2 = constraintWidget2 != null && constraintWidget2.dimensionBehaviours[1] == ConstraintSizeMode.WRAP_CONTENT;
        }
        if (this.dirty) {
            ConstraintAnchor constraintAnchor = this.anchor;
            // A dirty guideline without a set margin falls through to the regular constraints below.
            if (constraintAnchor.marginSet) {
                SolverVariable createObjectVariable = linearSystem.createObjectVariable(constraintAnchor);
                linearSystem.addEquality(createObjectVariable, this.anchor.getMargin());
                // Even in the set-margin path, begin or end still decides which wrap-content
                // constraints are added.
                if (this.guideBegin != -1) {
                    if (z2) {
                        linearSystem.addConstraintWithStrength(linearSystem.createObjectVariable(anchor2), createObjectVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1 && z2) {
                    SolverVariable endVariable = linearSystem.createObjectVariable(anchor2);
                    linearSystem.addConstraintWithStrength(createObjectVariable, linearSystem.createObjectVariable(anchor), 0, 5);
                    linearSystem.addConstraintWithStrength(endVariable, createObjectVariable, 0, 5);
                }
                this.dirty = false;
                return;
            }
        }
        if (this.guideBegin != -1) {
            SolverVariable createObjectVariable2 = linearSystem.createObjectVariable(this.anchor);
            // guideBegin is a margin from the parent's start anchor, with strength 8.
            linearSystem.addConstraintWithMargin(createObjectVariable2, linearSystem.createObjectVariable(anchor), this.guideBegin, 8);
            if (z2) {
                linearSystem.addConstraintWithStrength(linearSystem.createObjectVariable(anchor2), createObjectVariable2, 0, 5);
                return;
            }
            return;
        }
        if (this.guideEnd == -1) {
            // Builds a row holding the guide with coefficient -1 and the parent's end anchor with
            // the percent as its coefficient. When all three values are unset, no constraint is
            // added.
            if (this.guidePercent != -1.0f) {
                SolverVariable createObjectVariable3 = linearSystem.createObjectVariable(this.anchor);
                SolverVariable createObjectVariable4 = linearSystem.createObjectVariable(anchor2);
                float f = this.guidePercent;
                SolverRow createRow = linearSystem.createRow();
                createRow.row.putVariable(createObjectVariable3, -1.0f);
                createRow.row.putVariable(createObjectVariable4, f);
                linearSystem.addRow(createRow);
                return;
            }
            return;
        }
        SolverVariable createObjectVariable5 = linearSystem.createObjectVariable(this.anchor);
        SolverVariable createObjectVariable6 = linearSystem.createObjectVariable(anchor2);
        linearSystem.addConstraintWithMargin(createObjectVariable5, createObjectVariable6, -this.guideEnd, 8);
        if (z2) {
            linearSystem.addConstraintWithStrength(createObjectVariable5, linearSystem.createObjectVariable(anchor), 0, 5);
            linearSystem.addConstraintWithStrength(createObjectVariable6, createObjectVariable5, 0, 5);
        }
    }

    @Override
    public final boolean isResolvable() {
        return true;
    }

    @Override
    public final void copyFrom(ConstraintWidget constraintWidget, HashMap hashMap) {
        super.copyFrom(constraintWidget, hashMap);
        GuidelineWidget guidelineWidget = (GuidelineWidget) constraintWidget;
        this.guidePercent = guidelineWidget.guidePercent;
        this.guideBegin = guidelineWidget.guideBegin;
        this.guideEnd = guidelineWidget.guideEnd;
        setOrientation(guidelineWidget.orientation);
    }

    @Override
    public final ConstraintAnchor getAnchor(int i) {
        int resolveAnchorType = MessageBuilder.resolveAnchorType(i);
        if (resolveAnchorType != 1 && resolveAnchorType != 3) {
            if (resolveAnchorType != 2 && resolveAnchorType != 4) {
                return null;
            }
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        }
        if (this.orientation == 1) {
            return this.anchor;
        }
        return null;
    }
}
