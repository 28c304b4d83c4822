/*
 * Places bubble views at center points the caller supplies, inside a FrameLayout that does not
 * clip its children, and keeps per-bubble state for animation. setBubbles replaces all children
 * and records, for each bubble, a copied center, a random phase angle and a random factor drawn
 * from wobbleSpeedRange, then sets a click handler on it. onLayout centers each bubble on its
 * point and puts any other child at the top-left. Attaching to a window starts an endlessly
 * repeating wobble animator. Detaching cancels it and any pending animators, recycles bitmap
 * overlays and restores minimized views.
 */
package com.valrera.petpal.ui_feature.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.AppUtils2;
import unnamed.ClickHandler2;
import unnamed.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import unnamed.Pair2;
import unnamed.WobbleUpdateListener;

public final class FloatingBubblesView extends FrameLayout {
    public static final int INIT_FLAG;
    /**
     * Each entry pairs a child view with its bitmap; on detach the view is removed from this
     * layout and the bitmap is recycled.
     */
    public final ArrayList bubbleBitmaps;
    /**
     * Random starting phase per bubble in radians, from 0 up to 2π.
     */
    public final LinkedHashMap bubbleAngles;
    /**
     * Center point per bubble in this layout's coordinates, read by onLayout to position the
     * bubble.
     */
    public final LinkedHashMap bubblePositions;
    /**
     * Despite the name, this holds each bubble's random factor drawn from wobbleSpeedRange, not a
     * size.
     */
    public final LinkedHashMap bubbleScales;
    public final ArrayList bubbleViews;
    public boolean allowsMultipleMinimize;
    public float arcHeightFactor;
    public int bubbleCount;
    public final AccelerateDecelerateInterpolator interpolator;
    public float jitterAmplitudeY;
    public List colors;
    public Function1 tapListener;
    public float maxDelayFactor;
    public float maxRadius;
    public View minimizeTarget;
    public float minRadius;
    public float minTravelFrac;
    public float minimizedScale;
    /**
     * Views that detach sets back to full alpha and VISIBLE before the set is cleared.
     */
    public final LinkedHashSet minimizedViews;
    /**
     * Animators that detach cancels before clearing the list.
     */
    public final ArrayList pendingAnimators;
    public int runnerCount;
    public float wobbleAmplitude;
    /**
     * Read only inside setBubbles, so a new range affects only bubbles passed in later calls.
     */
    public ClosedFloatingPointRange<Float> wobbleSpeedRange;
    /**
     * Repeating animator started on attach and set to null on detach.
     */
    public ValueAnimator wobbleAnimator;
    public float endScaleMinFactor;

    static {
        INIT_FLAG = 0;
    }

    public FloatingBubblesView(Context context) {
        this(context, null, 6, 0);
    }

    public FloatingBubblesView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /**
     * Bit 2 of i replaces attrs with null, and defStyleAttr is always 0: the one-argument
     * constructor passes 6 (6 & 2 = 2, so attrs becomes null), and the two-argument constructor
     * passes 4 (4 & 2 = 0, so attrs is kept).
     */
    public FloatingBubblesView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public FloatingBubblesView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bubbleCount = 6;
        this.minRadius = 14.0f;
        this.maxRadius = 26.0f;
        this.colors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(ContextCompat.getColor(context, R.color.color258_home_floating_bubble_orange)), Integer.valueOf(ContextCompat.getColor(context, R.color.color259_home_floating_bubble_blue)), Integer.valueOf(ContextCompat.getColor(context, R.color.color260_home_floating_bubble_green)), Integer.valueOf(ContextCompat.getColor(context, R.color.color261_home_floating_bubble_pink)), Integer.valueOf(ContextCompat.getColor(context, R.color.color262_home_floating_bubble_yellow))});
        this.wobbleAmplitude = 0.05f;
        this.wobbleSpeedRange = RangesKt.rangeTo(0.8f, 1.3f);
        this.jitterAmplitudeY = 6.0f;
        this.minimizedScale = 0.42f;
        this.arcHeightFactor = 0.38f;
        this.allowsMultipleMinimize = true;
        this.runnerCount = 5;
        this.maxDelayFactor = 0.8f;
        this.minTravelFrac = 0.35f;
        this.endScaleMinFactor = 0.7f;
        this.bubbleViews = new ArrayList();
        this.bubblePositions = new LinkedHashMap();
        this.bubbleAngles = new LinkedHashMap();
        this.bubbleScales = new LinkedHashMap();
        this.minimizedViews = new LinkedHashSet();
        this.pendingAnimators = new ArrayList<Animator>();
        this.bubbleBitmaps = new ArrayList();
        this.interpolator = new AccelerateDecelerateInterpolator();
        // Together with onTouchEvent returning false, touches on empty areas are not consumed by
        // this layout, while bubbles can still receive their own clicks.
        setClickable(false);
        // Bubbles placed or moved past the edges stay drawn instead of being cut off.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Replaces the current bubbles. bubbles[i] is centered on positions[i], and a missing position
     * becomes (0, 0). pendingAnimators and bubbleBitmaps are not touched here; only detach clears
     * them.
     */
    public final void setBubbles(List bubbles, List positions) {
        removeAllViews();
        this.bubbleViews.clear();
        this.bubblePositions.clear();
        this.bubbleAngles.clear();
        this.bubbleScales.clear();
        this.minimizedViews.clear();
        int i = 0;
        for (Object element : bubbles) {
            int i2 = i + 1;
            View bubble = (View) element;
            ViewGroup.LayoutParams layoutParams = bubble.getLayoutParams();
            // A bubble keeps its own width or height only if it is a positive pixel size. A
            // missing LayoutParams, MATCH_PARENT (-1) or WRAP_CONTENT all become WRAP_CONTENT
            // (-2).
            int i4 = layoutParams != null ? layoutParams.width : -1;
            int width = i4 > 0 ? bubble.getLayoutParams().width : -2;
            ViewGroup.LayoutParams layoutParams2 = bubble.getLayoutParams();
            int i5 = layoutParams2 != null ? layoutParams2.height : -1;
            addView(bubble, new LayoutParams(width, i5 > 0 ? bubble.getLayoutParams().height : -2));
            this.bubbleViews.add(bubble);
            PointF point = (PointF) CollectionsKt.getOrNull(positions, i);
            if (point == null) {
                point = new PointF(0.0f, 0.0f);
            }
            // The point is copied, so later changes to the caller's PointF do not move the bubble.
            this.bubblePositions.put(bubble, new PointF(point.x, point.y));
            Random rSDefault = Random.Default;
            this.bubbleAngles.put(bubble, Float.valueOf(rSDefault.nextFloat() * 6.2831855f));
            double rangeStart = this.wobbleSpeedRange.getStart().floatValue();
            double rangeEnd = this.wobbleSpeedRange.getEndInclusive().floatValue();

            // random factor in [rangeStart, rangeEnd)
            double doubleValue;
            // The halved-step branch only runs when the range width is infinite. That cannot
            // happen for finite Float bounds, so the else branch normally decides. For example,
            // with the default 0.8–1.3 range, nextDouble 0.5 gives 0.8 + 0.25 = 1.05.
            if (Double.isInfinite(rangeEnd - rangeStart) && Math.abs(rangeStart) <= Double.MAX_VALUE && Math.abs(rangeEnd) <= Double.MAX_VALUE) {
                double halfStep = rSDefault.nextDouble() * ((rangeEnd / 2) - (rangeStart / 2));
                doubleValue = rangeStart + halfStep + halfStep;
            } else {
                doubleValue = rSDefault.nextDouble() * (rangeEnd - rangeStart) + rangeStart;
            }
            // Rounding in the multiply-add can land on the range end. This keeps the result
            // strictly below it.
            if (doubleValue >= rangeEnd) {
                doubleValue = Math.nextAfter(rangeEnd, Double.NEGATIVE_INFINITY);
            }
            float speed = (float) doubleValue;
            this.bubbleScales.put(bubble, Float.valueOf(speed));
            // This replaces any click listener the caller had set on the bubble.
            bubble.setOnClickListener(new ClickHandler2(8, this, bubble));
            i = i2;
        }
        // Requests a layout so onLayout places the new bubbles at their stored centers.
        requestLayout();
    }

    public final List<Integer> getColors() {
        return this.colors;
    }

    public final void setColors(List<Integer> value) {
        this.colors = value;
    }

    public final float getWobbleAmplitude() {
        return this.wobbleAmplitude;
    }

    public final void setWobbleAmplitude(float f) {
        this.wobbleAmplitude = f;
    }

    public final ClosedFloatingPointRange<Float> getWobbleSpeedRange() {
        return this.wobbleSpeedRange;
    }

    public final void setWobbleSpeedRange(ClosedFloatingPointRange<Float> range) {
        this.wobbleSpeedRange = range;
    }

    public final float getJitterAmplitudeY() {
        return this.jitterAmplitudeY;
    }

    public final void setJitterAmplitudeY(float f) {
        this.jitterAmplitudeY = f;
    }

    public final float getMinimizedScale() {
        return this.minimizedScale;
    }

    public final void setMinimizedScale(float f) {
        this.minimizedScale = f;
    }

    public final float getArcHeightFactor() {
        return this.arcHeightFactor;
    }

    public final void setArcHeightFactor(float f) {
        this.arcHeightFactor = f;
    }

    public final boolean getAllowsMultipleMinimize() {
        return this.allowsMultipleMinimize;
    }

    public final void setAllowsMultipleMinimize(boolean z) {
        this.allowsMultipleMinimize = z;
    }

    public final int getRunnerCount() {
        return this.runnerCount;
    }

    public final void setRunnerCount(int i) {
        this.runnerCount = i;
    }

    public final float getMaxDelayFactor() {
        return this.maxDelayFactor;
    }

    public final void setMaxDelayFactor(float f) {
        this.maxDelayFactor = f;
    }

    public final float getMinTravelFrac() {
        return this.minTravelFrac;
    }

    public final void setMinTravelFrac(float f) {
        this.minTravelFrac = f;
    }

    public final float getEndScaleMinFactor() {
        return this.endScaleMinFactor;
    }

    public final void setEndScaleMinFactor(float f) {
        this.endScaleMinFactor = f;
    }

    public final float getMaxRadius() {
        return this.maxRadius;
    }

    public final void setMaxRadius(float f) {
        this.maxRadius = f;
    }

    public final float getMinRadius() {
        return this.minRadius;
    }

    public final void setMinRadius(float f) {
        this.minRadius = f;
    }

    public final int getBubbleCount() {
        return this.bubbleCount;
    }

    public final void setBubbleCount(int i) {
        this.bubbleCount = i;
    }

    public final void setOnBubbleTapListener(Function1 listener) {
        this.tapListener = listener;
    }

    public final void setMinimizeTargetView(View view) {
        this.minimizeTarget = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // This layout never consumes touches itself, so taps that miss every bubble reach the
        // views behind it.
        return false;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.wobbleAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.wobbleAnimator = null;
        // Iterates over a copy, so listeners run by cancel may change pendingAnimators without
        // breaking the loop.
        for (Animator animator : (List<Animator>) CollectionUtils.toList(this.pendingAnimators)) {
            animator.cancel();
        }
        this.pendingAnimators.clear();
        for (Pair2 pair : (List<Pair2>) CollectionUtils.toList(this.bubbleBitmaps)) {
            // Each overlay view leaves the layout before its bitmap is recycled.
            removeView((View) pair.first);
            ((Bitmap) pair.second).recycle();
        }
        this.bubbleBitmaps.clear();
        for (View view : (List<View>) CollectionUtils.toList(this.minimizedViews)) {
            // Minimized views are shown again at full opacity, so they do not stay hidden after a
            // later attach.
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }
        this.minimizedViews.clear();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ValueAnimator valueAnimator = this.wobbleAnimator;
        // Starts a new animator only when none is running. Detach sets the field to null, so every
        // reattach creates a fresh one.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 2.0f * 3.1415927f);
            animator.setDuration(3000L);
            // -1 is ValueAnimator.INFINITE: the 0 to 2π sweep repeats every 3 seconds until
            // cancelled.
            animator.setRepeatCount(-1);
            animator.addUpdateListener(new WobbleUpdateListener(2, this, animator));
            animator.start();
            this.wobbleAnimator = animator;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            // Each child is measured again against the full parent specs, with no space marked as
            // used, so its measured size is ready for onLayout to center it.
            measureChildWithMargins(getChildAt(index), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    @Override
    public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get FrameLayout params, which carry the margins that
        // measureChildWithMargins expects.
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // The check scans the list linearly for each child. A bubble with no stored center is
            // not laid out at all.
            if (this.bubbleViews.contains(child)) {
                PointF center = (PointF) this.bubblePositions.get(child);
                if (center != null) {
                    int measuredWidth = child.getMeasuredWidth();
                    int measuredHeight = child.getMeasuredHeight();
                    // The measured box is centered on the stored point: a 40×30 bubble at center
                    // (100, 50) is laid out at left 80, top 35, right 120, bottom 65.
                    int roundToInt = AppUtils2.roundToInt(center.x - (measuredWidth / 2.0f));
                    int roundToInt2 = AppUtils2.roundToInt(center.y - (measuredHeight / 2.0f));
                    child.layout(roundToInt, roundToInt2, roundToInt + measuredWidth, roundToInt2 + measuredHeight);
                }
            } else {
                // Any other child, such as a bitmap overlay, is placed at the top-left at its
                // measured size, ignoring gravity and padding.
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}
