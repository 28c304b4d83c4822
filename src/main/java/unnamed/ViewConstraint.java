/*
 * Per-view constraint record with four parameter groups (property, motion, layout and transform)
 * plus an id, a delta and a custom value map. The constructor fills each group with defaults,
 * loadFrom copies a LayoutParamsHolder's layout fields into the layout group, loadFromConstraints
 * adds alpha and transform values from a FloatingLayoutParams, and applyTo writes the layout group
 * back onto a holder and validates it. clone builds a fresh record and copies the groups, id and
 * delta across, so a view's layout can be captured, duplicated and reapplied.
 */
package unnamed;

import java.util.HashMap;

public final class ViewConstraint {
    /**
     * View id, written by loadFrom and copied by clone; 0 on a fresh record.
     */
    public int id;
    public String idString;
    /**
     * clone copies this reference, so a record and its clone share one delta object.
     */
    public ConstraintDelta delta;
    public final PropertyParams propertySet;
    public final MotionParams motion;
    public final LayoutSpec layout;
    public final TransformParams transform;
    /**
     * Starts empty and clone does not copy it, so each clone begins with its own empty map.
     */
    public HashMap customValues;

    public ViewConstraint() {
        // Property group starts unapplied with visibility and visibility mode 0, alpha 1 and
        // progress NaN; clone copies exactly these five fields by hand, and loadFromConstraints
        // later overwrites only alpha.
        PropertyParams mPropertyParams = new PropertyParams();
        mPropertyParams.mApply = false;
        mPropertyParams.visibility = 0;
        mPropertyParams.mVisibilityMode = 0;
        mPropertyParams.alpha = 1.0f;
        mPropertyParams.mProgress = Float.NaN;
        this.propertySet = mPropertyParams;
        // Motion group defaults; neither loadFrom nor loadFromConstraints writes this group, so
        // after construction only clone's copyFrom changes it here.
        MotionParams mMotionParams = new MotionParams();
        mMotionParams.mApply = false;
        mMotionParams.mAnimateRelativeTo = -1;
        mMotionParams.mAnimateCircleAngleTo = 0;
        mMotionParams.mTransitionEasing = null;
        mMotionParams.mPathMotionArc = -1;
        mMotionParams.mDrawPath = 0;
        mMotionParams.mMotionStagger = Float.NaN;
        mMotionParams.mPathRotate = Float.NaN;
        mMotionParams.mQuantizeMotionPhase = Float.NaN;
        mMotionParams.mQuantizeMotionSteps = -1;
        mMotionParams.mQuantizeInterpolatorString = null;
        mMotionParams.mQuantizeInterpolatorType = -3;
        mMotionParams.mQuantizeInterpolatorID = -1;
        this.motion = mMotionParams;
        // Layout group defaults; loadFrom overwrites most of them, but the guideline flag, apply
        // flag, guidelineUseRtl and the barrier and helper fields keep these values through it.
        LayoutSpec mLayoutParams = new LayoutSpec();
        mLayoutParams.mIsGuideline = false;
        mLayoutParams.mApply = false;
        mLayoutParams.guideBegin = -1;
        mLayoutParams.guideEnd = -1;
        mLayoutParams.guidePercent = -1.0f;
        mLayoutParams.guidelineUseRtl = true;
        // Every anchor reference starts at -1, and applyTo copies each one unchanged, so applying
        // a fresh record to a holder sets all fifteen anchors to -1.
        mLayoutParams.leftToLeft = -1;
        mLayoutParams.leftToRight = -1;
        mLayoutParams.rightToLeft = -1;
        mLayoutParams.rightToRight = -1;
        mLayoutParams.topToTop = -1;
        mLayoutParams.topToBottom = -1;
        mLayoutParams.bottomToTop = -1;
        mLayoutParams.bottomToBottom = -1;
        mLayoutParams.baselineToBaseline = -1;
        mLayoutParams.baselineToTop = -1;
        mLayoutParams.baselineToBottom = -1;
        mLayoutParams.startToEnd = -1;
        mLayoutParams.startToStart = -1;
        mLayoutParams.endToStart = -1;
        mLayoutParams.endToEnd = -1;
        mLayoutParams.horizontalBias = 0.5f;
        mLayoutParams.verticalBias = 0.5f;
        mLayoutParams.dimensionRatio = null;
        mLayoutParams.circleConstraint = -1;
        mLayoutParams.circleRadius = 0;
        mLayoutParams.circleAngle = 0.0f;
        mLayoutParams.editorAbsoluteX = -1;
        mLayoutParams.editorAbsoluteY = -1;
        mLayoutParams.orientation = -1;
        mLayoutParams.leftMargin = 0;
        mLayoutParams.rightMargin = 0;
        mLayoutParams.topMargin = 0;
        mLayoutParams.bottomMargin = 0;
        mLayoutParams.endMargin = 0;
        mLayoutParams.startMargin = 0;
        mLayoutParams.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE while the ordinary margins above start at 0;
        // loadFrom overwrites all seven gone margins.
        mLayoutParams.goneLeftMargin = Integer.MIN_VALUE;
        mLayoutParams.goneTopMargin = Integer.MIN_VALUE;
        mLayoutParams.goneRightMargin = Integer.MIN_VALUE;
        mLayoutParams.goneBottomMargin = Integer.MIN_VALUE;
        mLayoutParams.goneEndMargin = Integer.MIN_VALUE;
        mLayoutParams.goneStartMargin = Integer.MIN_VALUE;
        mLayoutParams.goneBaselineMargin = Integer.MIN_VALUE;
        mLayoutParams.verticalWeight = -1.0f;
        mLayoutParams.horizontalWeight = -1.0f;
        mLayoutParams.horizontalChainStyle = 0;
        mLayoutParams.verticalChainStyle = 0;
        mLayoutParams.widthDefault = 0;
        mLayoutParams.heightDefault = 0;
        mLayoutParams.widthMax = 0;
        mLayoutParams.heightMax = 0;
        mLayoutParams.widthMin = 0;
        mLayoutParams.heightMin = 0;
        // Percent sizes start at 1.0 while the default, maximum and minimum sizes above start at
        // 0.
        mLayoutParams.widthPercent = 1.0f;
        mLayoutParams.heightPercent = 1.0f;
        mLayoutParams.mBarrierDirection = -1;
        mLayoutParams.mBarrierMargin = 0;
        mLayoutParams.mHelperType = -1;
        mLayoutParams.constrainedWidth = false;
        mLayoutParams.constrainedHeight = false;
        mLayoutParams.mBarrierAllowsGoneWidgets = true;
        mLayoutParams.mWrapBehavior = 0;
        this.layout = mLayoutParams;
        // Transform group starts unapplied with unit scale, zero rotation, translation and
        // margins, NaN shifts and pivot target -1; loadFromConstraints overwrites every field
        // except apply and pivotTarget.
        TransformParams mTransformParams = new TransformParams();
        mTransformParams.apply = false;
        mTransformParams.translationY = 0.0f;
        mTransformParams.rotation = 0.0f;
        mTransformParams.pivotOffset = 0.0f;
        mTransformParams.scaleX = 1.0f;
        mTransformParams.scaleY = 1.0f;
        mTransformParams.shiftX = Float.NaN;
        mTransformParams.shiftY = Float.NaN;
        mTransformParams.pivotTarget = -1;
        mTransformParams.marginStart = 0.0f;
        mTransformParams.marginEnd = 0.0f;
        mTransformParams.marginOffset = 0.0f;
        mTransformParams.locked = false;
        mTransformParams.translationX = 0.0f;
        this.transform = mTransformParams;
        this.customValues = new HashMap();
    }

    /**
     * Writes the layout group onto the holder field by field, then sets the start and end margins
     * through their setters and calls validate last so it sees every copied value. Fields that
     * loadFrom reads but this skips, namely baselineMargin and the left, right and baseline gone
     * margins, stay as the holder already had them.
     */
    public final void applyTo(LayoutParamsHolder params) {
        params.leftToLeft = this.layout.leftToLeft;
        params.leftToRight = this.layout.leftToRight;
        params.rightToLeft = this.layout.rightToLeft;
        params.rightToRight = this.layout.rightToRight;
        params.topToTop = this.layout.topToTop;
        params.topToBottom = this.layout.topToBottom;
        params.bottomToTop = this.layout.bottomToTop;
        params.bottomToBottom = this.layout.bottomToBottom;
        params.baselineToBaseline = this.layout.baselineToBaseline;
        params.baselineToTop = this.layout.baselineToTop;
        params.baselineToBottom = this.layout.baselineToBottom;
        params.startToEnd = this.layout.startToEnd;
        params.startToStart = this.layout.startToStart;
        params.endToStart = this.layout.endToStart;
        params.endToEnd = this.layout.endToEnd;
        params.leftMargin = this.layout.leftMargin;
        params.rightMargin = this.layout.rightMargin;
        params.topMargin = this.layout.topMargin;
        params.bottomMargin = this.layout.bottomMargin;
        params.goneStartMargin = this.layout.goneStartMargin;
        params.goneEndMargin = this.layout.goneEndMargin;
        params.goneTopMargin = this.layout.goneTopMargin;
        params.goneBottomMargin = this.layout.goneBottomMargin;
        params.horizontalBias = this.layout.horizontalBias;
        params.verticalBias = this.layout.verticalBias;
        params.circleConstraint = this.layout.circleConstraint;
        params.circleRadius = this.layout.circleRadius;
        params.circleAngle = this.layout.circleAngle;
        params.dimensionRatio = this.layout.dimensionRatio;
        params.editorAbsoluteX = this.layout.editorAbsoluteX;
        params.editorAbsoluteY = this.layout.editorAbsoluteY;
        params.verticalWeight = this.layout.verticalWeight;
        params.horizontalWeight = this.layout.horizontalWeight;
        params.verticalChainStyle = this.layout.verticalChainStyle;
        params.horizontalChainStyle = this.layout.horizontalChainStyle;
        params.constrainedWidth = this.layout.constrainedWidth;
        params.constrainedHeight = this.layout.constrainedHeight;
        params.matchConstraintDefaultWidth = this.layout.widthDefault;
        params.matchConstraintDefaultHeight = this.layout.heightDefault;
        params.matchConstraintMaxWidth = this.layout.widthMax;
        params.matchConstraintMaxHeight = this.layout.heightMax;
        params.matchConstraintMinWidth = this.layout.widthMin;
        params.matchConstraintMinHeight = this.layout.heightMin;
        params.matchConstraintPercentWidth = this.layout.widthPercent;
        params.matchConstraintPercentHeight = this.layout.heightPercent;
        params.orientation = this.layout.orientation;
        params.guidePercent = this.layout.guidePercent;
        params.guideBegin = this.layout.guideBegin;
        params.guideEnd = this.layout.guideEnd;
        params.width = this.layout.mWidth;
        params.height = this.layout.mHeight;
        String str = this.layout.mConstraintTag;
        // A null tag leaves the holder's existing constraintTag in place instead of clearing it.
        if (str != null) {
            params.constraintTag = str;
        }
        params.wrapBehaviorInParent = this.layout.mWrapBehavior;
        params.setMarginStart(this.layout.startMargin);
        params.setMarginEnd(this.layout.endMargin);
        params.validate();
    }

    /**
     * Builds a new record with constructor defaults, then copies the layout, motion and transform
     * groups through copyFrom, five property fields by hand, and the id and delta. idString and
     * customValues are not copied, so the clone has a null idString and an empty map.
     */
    @Override
    public final ViewConstraint clone() {
        ViewConstraint constraintSet = new ViewConstraint();
        constraintSet.layout.copyFrom(this.layout);
        constraintSet.motion.copyFrom(this.motion);
        constraintSet.propertySet.mApply = this.propertySet.mApply;
        constraintSet.propertySet.visibility = this.propertySet.visibility;
        constraintSet.propertySet.alpha = this.propertySet.alpha;
        constraintSet.propertySet.mProgress = this.propertySet.mProgress;
        constraintSet.propertySet.mVisibilityMode = this.propertySet.mVisibilityMode;
        constraintSet.transform.copyFrom(this.transform);
        constraintSet.id = this.id;
        constraintSet.delta = this.delta;
        return constraintSet;
    }

    /**
     * Captures a holder's layout values into the layout group and stores viewId. The property,
     * motion and transform groups are left untouched, so values from the constructor or an earlier
     * load remain.
     */
    public final void loadFrom(int viewId, LayoutParamsHolder layoutParams) {
        this.id = viewId;
        this.layout.leftToLeft = layoutParams.leftToLeft;
        this.layout.leftToRight = layoutParams.leftToRight;
        this.layout.rightToLeft = layoutParams.rightToLeft;
        this.layout.rightToRight = layoutParams.rightToRight;
        this.layout.topToTop = layoutParams.topToTop;
        this.layout.topToBottom = layoutParams.topToBottom;
        this.layout.bottomToTop = layoutParams.bottomToTop;
        this.layout.bottomToBottom = layoutParams.bottomToBottom;
        this.layout.baselineToBaseline = layoutParams.baselineToBaseline;
        this.layout.baselineToTop = layoutParams.baselineToTop;
        this.layout.baselineToBottom = layoutParams.baselineToBottom;
        this.layout.startToEnd = layoutParams.startToEnd;
        this.layout.startToStart = layoutParams.startToStart;
        this.layout.endToStart = layoutParams.endToStart;
        this.layout.endToEnd = layoutParams.endToEnd;
        this.layout.horizontalBias = layoutParams.horizontalBias;
        this.layout.verticalBias = layoutParams.verticalBias;
        this.layout.dimensionRatio = layoutParams.dimensionRatio;
        this.layout.circleConstraint = layoutParams.circleConstraint;
        this.layout.circleRadius = layoutParams.circleRadius;
        this.layout.circleAngle = layoutParams.circleAngle;
        this.layout.editorAbsoluteX = layoutParams.editorAbsoluteX;
        this.layout.editorAbsoluteY = layoutParams.editorAbsoluteY;
        this.layout.orientation = layoutParams.orientation;
        this.layout.guidePercent = layoutParams.guidePercent;
        this.layout.guideBegin = layoutParams.guideBegin;
        this.layout.guideEnd = layoutParams.guideEnd;
        this.layout.mWidth = layoutParams.width;
        this.layout.mHeight = layoutParams.height;
        this.layout.leftMargin = layoutParams.leftMargin;
        this.layout.rightMargin = layoutParams.rightMargin;
        this.layout.topMargin = layoutParams.topMargin;
        this.layout.bottomMargin = layoutParams.bottomMargin;
        this.layout.baselineMargin = layoutParams.baselineMargin;
        this.layout.verticalWeight = layoutParams.verticalWeight;
        this.layout.horizontalWeight = layoutParams.horizontalWeight;
        this.layout.verticalChainStyle = layoutParams.verticalChainStyle;
        this.layout.horizontalChainStyle = layoutParams.horizontalChainStyle;
        this.layout.constrainedWidth = layoutParams.constrainedWidth;
        this.layout.constrainedHeight = layoutParams.constrainedHeight;
        this.layout.widthDefault = layoutParams.matchConstraintDefaultWidth;
        this.layout.heightDefault = layoutParams.matchConstraintDefaultHeight;
        this.layout.widthMax = layoutParams.matchConstraintMaxWidth;
        this.layout.heightMax = layoutParams.matchConstraintMaxHeight;
        this.layout.widthMin = layoutParams.matchConstraintMinWidth;
        this.layout.heightMin = layoutParams.matchConstraintMinHeight;
        this.layout.widthPercent = layoutParams.matchConstraintPercentWidth;
        this.layout.heightPercent = layoutParams.matchConstraintPercentHeight;
        // The tag is copied even when null, and because applyTo skips a null tag, such a record
        // later leaves a holder's existing tag unchanged.
        this.layout.mConstraintTag = layoutParams.constraintTag;
        this.layout.goneTopMargin = layoutParams.goneTopMargin;
        this.layout.goneBottomMargin = layoutParams.goneBottomMargin;
        this.layout.goneLeftMargin = layoutParams.goneLeftMargin;
        this.layout.goneRightMargin = layoutParams.goneRightMargin;
        this.layout.goneStartMargin = layoutParams.goneStartMargin;
        this.layout.goneEndMargin = layoutParams.goneEndMargin;
        this.layout.goneBaselineMargin = layoutParams.goneBaselineMargin;
        this.layout.mWrapBehavior = layoutParams.wrapBehaviorInParent;
        // Start and end margins are read through the holder's getters rather than its fields,
        // after all direct fields are copied.
        this.layout.endMargin = layoutParams.getMarginEnd();
        this.layout.startMargin = layoutParams.getMarginStart();
    }

    /**
     * Loads the layout fields through loadFrom first, then alpha and the transform values;
     * visibility, progress, the transform's apply flag and pivotTarget keep their previous values.
     */
    public final void loadFromConstraints(int id, FloatingLayoutParams params) {
        loadFrom(id, params);
        this.propertySet.alpha = params.alpha;
        this.transform.translationY = params.translationY;
        this.transform.rotation = params.rotation;
        this.transform.pivotOffset = params.pivotOffset;
        this.transform.scaleX = params.scaleX;
        this.transform.scaleY = params.scaleY;
        this.transform.shiftX = params.shiftX;
        this.transform.shiftY = params.shiftY;
        this.transform.marginStart = params.marginStart;
        this.transform.marginEnd = params.marginEnd;
        this.transform.marginOffset = params.marginOffset;
        this.transform.translationX = params.translationX;
        this.transform.locked = params.locked;
    }
}
