/*
 * Draws a horizontal ruler of ticks and whole-number labels that the user drags or flings under a
 * fixed center indicator to pick a value in steps of 0.1. All state hangs on scrollX, the pixel
 * offset of the ruler. Touch handlers move it directly, and the Scroller moves it during flings
 * and snap animations through computeScroll. Each change is turned back into a value by
 * getValueForX and published to a StateFlow. Spacing is recomputed from the view size on every
 * draw, so a value given by setInitialValue waits for the next draw to become a scroll offset, and
 * slow releases or finished flings snap to the nearest tick.
 */
package com.valrera.petpal.os.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NumberPickerView extends View {
    private static final int ANIMATION_DURATION = 200;
    private static final float DEFAULT_CURRENT_VALUE = 0.0f;
    private static final float DEFAULT_MAX_VALUE = 50.0f;
    private static final float DEFAULT_MIN_VALUE = 0.0f;
    private static final float DEFAULT_STEP = 0.1f;
    private static final float DRAW_MARGIN_MULTIPLIER = 2.0f;
    private static final float FLING_VELOCITY_THRESHOLD = 50.0f;
    private static final float INDICATOR_TOP_MARGIN = 10.0f;
    private static final float LABEL_MARGIN = 50.0f;
    private static final float MAIN_STROKE_WIDTH = 2.0f;
    private static final float SECOND_STROKE_WIDTH = 1.0f;
    private static final float SNAP_THRESHOLD = 1.0f;
    private static final float TEXT_SIZE = 18.0f;
    private static final float TRIANGLE_HEIGHT = 12.0f;
    private static final float TRIANGLE_WIDTH = 20.0f;
    private static final int VELOCITY_UNITS = 1000;

    /**
     * Holds the selected value; currentValueFlow refers to this same flow, so collectors of the
     * public getter see every update made here.
     */
    private final MutableStateFlow<Float> _currentValue;

    private final Paint indicatorPaint;
    private float indicatorTopY;

    /**
     * Value waiting to be turned into scrollX by the next onDraw; null when nothing is pending.
     */
    private Float initValue;
    private boolean isDragging;
    private float lastTouchX;

    private final Paint mainPaint;
    private float majorTickBottomY;
    private float majorTickHeight;
    private float majorTickSpacing;
    private float majorTickTopY;
    private float maxValue;
    private float minValue;
    private float minorTickBottomY;
    private float minorTickSpacing;
    private final int primaryColor;
    /**
     * Pixels the ruler has moved left from its start: 0 puts minValue under the center indicator
     * and getMaxScroll() puts the last step there.
     */
    private float scrollX;

    private final Scroller scroller;

    private final Paint secondPaint;
    private final float step;

    private final Paint textPaint;
    private float textHeight;
    private float tickHeight;

    /**
     * Obtained on the first touch event of a gesture and recycled on up or cancel, so it is null
     * between gestures.
     */
    private VelocityTracker velocityTracker;

    public static final Companion Companion = new Companion();

    private final MutableStateFlow<Float> currentValueFlow;

    public static final class Companion {
        private Companion() {
        }
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NumberPickerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        int color = Color.parseColor("#FF15CC80");
        this.primaryColor = color;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this 2 px paint draws major ticks and the 1 px paint
        // below draws minor ticks, both in the primary color.
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setStrokeWidth(2.0f);
        paint.setStyle(Paint.Style.STROKE);
        this.mainPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(color);
        paint2.setStrokeWidth(1.0f);
        paint2.setStyle(Paint.Style.STROKE);
        this.secondPaint = paint2;
        // Labels are centered on their x so each number sits under its tick.
        Paint paint3 = new Paint(1);
        paint3.setColor(Color.parseColor("#000000"));
        paint3.setTextSize(18.0f);
        paint3.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint3;
        Paint paint4 = new Paint(1);
        paint4.setStrokeWidth(1.0f);
        paint4.setStyle(Paint.Style.FILL_AND_STROKE);
        paint4.setStrokeCap(Paint.Cap.ROUND);
        paint4.setColor(color);
        this.indicatorPaint = paint4;
        this.scroller = new Scroller(context);
        // minValue keeps the field default of 0, so the default range is 0 to 50.
        this.maxValue = DEFAULT_MAX_VALUE;
        this.step = DEFAULT_STEP;
        MutableStateFlow<Float> mutableStateFlow = StateFlowKt.MutableStateFlow(DEFAULT_CURRENT_VALUE);
        this._currentValue = mutableStateFlow;
        this.currentValueFlow = mutableStateFlow;
    }

    private final void abortAnimationIfNeeded(Scroller scroller) {
        if (scroller.isFinished()) {
            return;
        }
        scroller.abortAnimation();
    }

    /**
     * Derives all layout from the view size: half the width per whole value and a tenth of that
     * per 0.1 step, so a 400 by 200 view gets 200 px major and 20 px minor spacing, major ticks
     * from y 50 to 150, minor ticks from 50 to 125, and a text height of about 13.3.
     */
    private final void calculateSpacing(int i, int i2) {
        float f = i / 2.0f;
        this.majorTickSpacing = f;
        this.minorTickSpacing = f / 10;
        float f2 = i2 / 2.0f;
        this.majorTickHeight = f2;
        this.tickHeight = f2 / 2.0f;
        this.textHeight = i2 / 15.0f;
        this.majorTickTopY = f2 - (f2 / 2.0f);
        this.majorTickBottomY = f2 + (f2 / 2.0f);
        this.minorTickBottomY = (this.tickHeight / 2.0f) + f2;
        this.indicatorTopY = 10.0f;
    }

    /**
     * Rounds to the nearest tick, so with min 0 and step 0.1 a value of 2.37 gives 24 minor
     * ticks.
     */
    private final float calculateTargetScrollX(float f) {
        return RangesKt.coerceIn(Math.round((f - this.minValue) / this.step) * this.minorTickSpacing, 0.0f, getMaxScroll());
    }

    /**
     * Draws a head that narrows from 20 px wide at indicatorTopY to 4 px wide 12 px lower, then a
     * 4 px stem down to majorTickBottomY, all centered on x f.
     */
    private final void drawIndicator(Canvas canvas, float f, float f2) {
        Path path = new Path();
        float f3 = 2.0f;
        path.moveTo(f - f3, this.indicatorTopY + 12.0f);
        path.lineTo(f - 10.0f, this.indicatorTopY);
        path.lineTo(10.0f + f, this.indicatorTopY);
        path.lineTo(f + f3, this.indicatorTopY + 12.0f);
        path.lineTo(f + f3, this.majorTickBottomY);
        path.lineTo(f - f3, this.majorTickBottomY);
        path.close();
        canvas.drawPath(path, this.indicatorPaint);
    }

    private final void drawLabels(Canvas canvas) {
        float f = this.minorTickSpacing;
        // x of step 0: the view center shifted left by scrollX, so the value at scrollX sits under
        // the indicator.
        float width = (getWidth() / 2.0f) - this.scrollX;
        int totalSteps = getTotalSteps();
        for (int i = 0; i <= totalSteps; i++) {
            float f2 = this.minValue + (this.step * i);
            int i2 = (int) f2;
            // Only whole values get a label.
            if (f2 == i2) {
                float f3 = (i * f) + width;
                // Skips labels more than 50 px outside the view; the baseline is 1.5 text heights
                // below the major ticks.
                if (-50.0f <= f3 && f3 <= getWidth() + 50.0f) {
                    canvas.drawText(String.valueOf(i2), f3, this.majorTickBottomY + (this.textHeight * 1.5f), this.textPaint);
                }
            }
        }
    }

    private final void drawMajorTicks(Canvas canvas, float f, float f2, float f3) {
        int totalSteps = getTotalSteps();
        for (int i = 0; i <= totalSteps; i++) {
            float f4 = this.minValue + (this.step * i);
            // A major tick goes only where the computed value equals its floor; it reaches lower
            // than the minor tick at the same x and uses the thicker paint.
            if (f4 == ((float) Math.floor(f4))) {
                float f5 = f + (i * this.minorTickSpacing);
                if (f2 <= f5 && f5 <= f3) {
                    canvas.drawLine(f5, this.majorTickTopY, f5, this.majorTickBottomY, this.mainPaint);
                }
            }
        }
    }

    private final void drawMinorTicks(Canvas canvas, float f, float f2, float f3) {
        int totalSteps = getTotalSteps();
        for (int i = 0; i <= totalSteps; i++) {
            float f4 = f + (i * this.minorTickSpacing);
            // Every step is iterated, but only ticks within f2 to f3 are drawn.
            if (f2 <= f4 && f4 <= f3) {
                canvas.drawLine(f4, this.majorTickTopY, f4, this.minorTickBottomY, this.secondPaint);
            }
        }
    }

    private final void drawTicks(Canvas canvas) {
        float width = (getWidth() / 2.0f) - this.scrollX;
        // Ticks up to two text heights outside either edge are still drawn.
        float f2 = this.textHeight * 2.0f;
        float f3 = -f2;
        float width2 = getWidth() + f2;
        // Minor ticks are drawn first so the thicker major tick lies on top where both share an x.
        drawMinorTicks(canvas, width, f3, width2);
        drawMajorTicks(canvas, width, f3, width2);
    }

    private final float getMaxScroll() {
        return getTotalSteps() * this.minorTickSpacing;
    }

    /**
     * Truncates toward zero, so a range that is not a whole number of steps drops the last partial
     * step.
     */
    private final int getTotalSteps() {
        return (int) ((this.maxValue - this.minValue) / this.step);
    }

    private final float getValueForX() {
        // A pending initial value wins until the next draw applies it.
        Float initValue = this.initValue;
        if (initValue != null) {
            return initValue;
        }
        // Rounds scrollX to the nearest step index: with 20 px minor spacing, scrollX 47 gives
        // 2.35, index 2, value minValue + 0.2, then clamped to the range.
        int i = (int) (float) Math.rint(this.scrollX / this.minorTickSpacing);
        float minValue = this.minValue;
        return RangesKt.coerceIn(i * this.step + minValue, minValue, this.maxValue);
    }

    private final float getVelocityX() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            // Units of 1000 give velocity in pixels per second.
            velocityTracker.computeCurrentVelocity(1000);
        }
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            return velocityTracker2.getXVelocity();
        }
        return 0.0f;
    }

    private final void handleActionDown(MotionEvent event) {
        // Stops any fling or snap so the finger takes over from the current position.
        abortAnimationIfNeeded(this.scroller);
        this.lastTouchX = event.getX();
        this.isDragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            // Keeps a scrolling parent from taking over the horizontal drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private final void handleActionMove(MotionEvent event) {
        if (this.isDragging) {
            // A finger moving right gives a positive delta, which lowers scrollX and moves toward
            // smaller values; the value is published on every move.
            float f = event.getX() - this.lastTouchX;
            this.scrollX = RangesKt.coerceIn(this.scrollX - f, 0.0f, getMaxScroll());
            this.lastTouchX = event.getX();
            updateCurrentValue(getValueForX());
            invalidate();
        }
    }

    /**
     * Also runs for ACTION_CANCEL.
     */
    private final void handleActionUp() {
        this.isDragging = false;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        float velocityX = getVelocityX();
        // Faster than 50 px/s flings; slower releases snap straight to the nearest tick.
        if (Math.abs(velocityX) > 50.0f) {
            startFling(velocityX);
        } else {
            snapToNearestTick();
        }
        recycleVelocityTracker();
    }

    private final void initVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    private final void recycleVelocityTracker() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        this.velocityTracker = null;
    }

    /**
     * Before layout the width is 0 and so is minorTickSpacing, which getValueForX divides by.
     */
    private final void snapToNearestTick() {
        if (getWidth() <= 0) {
            return;
        }
        float valueForX = getValueForX();
        float targetScrollX = calculateTargetScrollX(valueForX);
        // Gaps of 1 px or less are not animated, which also ends the cycle where computeScroll
        // calls this method after each animation.
        if (Math.abs(targetScrollX - this.scrollX) > 1.0f) {
            startSnapAnimation(targetScrollX);
        }
        // Published whether or not the ruler moves; StateFlow ignores a value equal to its current
        // one.
        updateCurrentValue(valueForX);
    }

    private final void startFling(float f) {
        // Velocity is negated because a rightward fling lowers scrollX; the Scroller keeps the
        // fling between 0 and the max scroll, in whole pixels.
        this.scroller.fling((int) this.scrollX, 0, -((int) f), 0, 0, (int) getMaxScroll(), 0, 0);
        invalidate();
    }

    private final void startSnapAnimation(float f) {
        abortAnimationIfNeeded(this.scroller);
        float f2 = this.scrollX;
        // Scrolls from the truncated current position by the remaining distance over 200 ms;
        // computeScroll feeds the Scroller's positions back into scrollX.
        this.scroller.startScroll((int) f2, 0, (int) (f - f2), 0, 200);
        invalidate();
    }

    private final void updateCurrentValue(float f) {
        this._currentValue.setValue(f);
    }

    @Override // android.view.View
    public void computeScroll() {
        // Called by the framework while drawing: a running Scroller's position becomes scrollX and
        // another frame is requested, and once it stops with no finger down the ruler is snapped,
        // which is how a fling ends on a tick.
        if (!this.scroller.computeScrollOffset()) {
            if (this.isDragging) {
                return;
            }
            snapToNearestTick();
            return;
        }
        this.scrollX = this.scroller.getCurrX();
        updateCurrentValue(getValueForX());
        invalidate();
    }

    public final MutableStateFlow<Float> getCurrentValueFlow() {
        return this.currentValueFlow;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() / 2.0f;
        float width = getWidth() / 2.0f;
        // Spacing is recomputed on every frame, before the pending value below needs it.
        calculateSpacing(getWidth(), getHeight());
        Float f = this.initValue;
        if (f != null) {
            // Same rounding as calculateTargetScrollX but without clamping; clearing the pending
            // value lets later draws keep the user's scroll.
            this.scrollX = Math.round((f.floatValue() - this.minValue) / this.step) * this.minorTickSpacing;
            this.initValue = null;
        }
        drawTicks(canvas);
        drawLabels(canvas);
        drawIndicator(canvas, width, height);
    }

    @Override // android.view.View
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        initVelocityTracker();
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Always returns true so the view keeps getting the rest of the gesture; up and cancel end
        // the drag, move drags, and other action codes are consumed without effect.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    handleActionMove(event);
                    return true;
                }
                if (action != MotionEvent.ACTION_CANCEL) {
                    return true;
                }
            }
            handleActionUp();
        } else {
            handleActionDown(event);
        }
        return true;
    }

    /**
     * Values outside the current range are ignored, so a wider range needs setRange first; the
     * value is published at once, postInvalidate allows calls from any thread, and the ruler
     * follows on the next draw.
     */
    public final void setInitialValue(float f) {
        if (f <= this.maxValue && this.minValue <= f) {
            this.initValue = Float.valueOf(f);
            updateCurrentValue(f);
            postInvalidate();
        }
    }

    /**
     * Widens to whole numbers, so 1.3 to 7.2 becomes 1 to 8; scrollX is left as it is.
     */
    public final void setRange(float f, float f2) {
        this.minValue = (float) Math.floor(f);
        this.maxValue = (float) Math.ceil(f2);
        postInvalidate();
    }
}
