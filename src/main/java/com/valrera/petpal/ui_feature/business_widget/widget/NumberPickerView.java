/*
 * Draws a horizontal ruler scale that the user drags or flings sideways to pick a number from
 * minValue to maxValue in steps of valueStep. A fixed indicator sits at the view's centre. The
 * chosen value comes from scrollOffset, the pixels scrolled from the minimum, and is pushed into a
 * MutableStateFlow that callers read through getCurrentValueFlow. Touch input moves scrollOffset
 * directly while dragging and hands off to a Scroller on release; computeScroll then advances that
 * animation and, once it stops, snaps to the nearest step. onDraw recomputes the layout metrics on
 * every pass, and a value given to setInitialValue waits in pendingValue until the next draw turns
 * it into an offset.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;

import unnamed.ContextStateChecks;
import unnamed.NumberPickerCompanion;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NumberPickerView extends View {
    public static final NumberPickerCompanion Companion = new NumberPickerCompanion();
    public final Paint majorTickPaint;
    public float maxValue;
    public final Paint minorTickPaint;
    public final Paint valueTextPaint;
    public final Paint indicatorPaint;
    /**
     * valueFlow and valueState hold the same MutableStateFlow instance: publishValue writes
     * through valueState, and valueFlow is handed out typed as a read-only StateFlow.
     */
    public final MutableStateFlow valueFlow;
    public final MutableStateFlow valueState;
    public final Scroller scroller;
    /**
     * Created on the first touch event, then recycled and cleared when the gesture ends with up or
     * cancel, so it is null between gestures.
     */
    public VelocityTracker velocityTracker;
    public final float valueStep;
    public float minValue;
    /**
     * Pixel distance between adjacent steps. It stays 0 until the first onDraw sets it to a
     * twentieth of the view width, for example 54 for a 1080-pixel view.
     */
    public float stepWidth;
    /**
     * Pixels scrolled from the minimum value: 0 puts minValue under the indicator, and touch input
     * clamps it to 0..getMaxScroll().
     */
    public float scrollOffset;
    public float lastTouchX;
    public boolean dragging;
    /**
     * This and the next four vertical metrics are all recomputed from the view height at the start
     * of each onDraw.
     */
    public float tickLength;
    public float scaleTop;
    public float majorTickBottom;
    public float minorTickBottom;
    public float indicatorTop;
    /**
     * A value requested before the scale could be positioned. While it is non-null it overrides
     * the offset-derived value, and onDraw converts it to scrollOffset and clears it.
     */
    public Float pendingValue;

    /**
     * Constructs a NumberPickerView with the specified context and optional attribute set.
     * @param context The context in which the view is created.
     * @param attrs The attribute set containing XML attributes for the view, or null if not provided.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔
        int colorPrimary_scale =
                ContextCompat.getColor(context, R.color.color246_business_widget_number_picker_scale_primary);

        Paint majorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        majorTickPaint.setColor(colorPrimary_scale);
        majorTickPaint.setStrokeWidth(2.0F);
        majorTickPaint.setStyle(Paint.Style.STROKE);
        this.majorTickPaint = majorTickPaint;
        // minor tick paint
        Paint minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minorTickPaint.setColor(colorPrimary_scale);
        minorTickPaint.setStrokeWidth(1.0F);
        minorTickPaint.setStyle(Paint.Style.STROKE);
        this.minorTickPaint = minorTickPaint;
        // value text paint
        Paint valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int colorText150 = ContextCompat.getColor(context, R.color.color150_use_res_arrow_left_24_tint);
        valueTextPaint.setColor(colorText150);
        valueTextPaint.setTextSize(18f);
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        this.valueTextPaint = valueTextPaint;
        // indicator paint
        Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setStrokeWidth(1.0F);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setColor(colorPrimary_scale);
        this.indicatorPaint = indicatorPaint;
        // scroller
        this.scroller = new Scroller(context);
        // With these defaults and minValue at 0, the scale spans (50 - 0) / 0.1 = 500 steps.
        this.maxValue = 50.0F;
        this.valueStep = 0.1F;
        // The published value starts at 0, matching the default minValue and offset 0.
        MutableStateFlow mutableStateFlow = ContextStateChecks.createStateFlow(0.0F);
        this.valueState = mutableStateFlow;
        this.valueFlow = mutableStateFlow;
    }

    /**
     * Constructs a NumberPickerView with the specified context.
     * @param context The context in which the view is created.
     */
    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Bit 2 of the mask means attrs was not supplied
    public NumberPickerView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public NumberPickerView(Context context) {
        this(context, null, 0);
    }

    /**
     * Offset that puts maxValue under the indicator, for example 500 steps × 54 px = 27000 px for
     * a 1080-pixel view.
     */
    private final float getMaxScroll() { return this.getTotalSteps() * this.stepWidth; }

    /**
     * The cast truncates to int, so a range that is not a whole multiple of valueStep drops its
     * last partial step.
     */
    private final int getTotalSteps() { return (int) ((this.maxValue - this.minValue) / this.valueStep); }

    /**
     * Rounds the offset to the nearest step with rint, converts that back to a value and clamps it
     * into range. For example, offset 270 with stepWidth 54 gives 5 steps, so 0.5. A pending value
     * is returned as given, without rounding.
     */
    private final float getValueForX() {
        Float pending = this.pendingValue;
        if (pending != null) {
            return pending;
        } else {
            int steps = (int) (float) Math.rint(this.scrollOffset / this.stepWidth);
            float minValue = this.minValue;
            float value = (steps) * this.valueStep + minValue;
            return RangesKt.coerceIn(value, minValue, this.maxValue);
        }
    }

    /**
     * Reports horizontal speed in pixels per second, since the 1000 argument sets the unit, or 0
     * when no tracker is active.
     */
    private final float getVelocityX() {
        VelocityTracker tracker = this.velocityTracker;
        float velocity;
        if (tracker != null) {
            tracker.computeCurrentVelocity(1000);
        }
        tracker = this.velocityTracker;
        if (tracker != null) {
            velocity = tracker.getXVelocity();
        } else {
            velocity = 0.0F;
        }

        return velocity;
    }

    /**
     * Values outside minValue..maxValue are ignored with no effect. An accepted value is published
     * at once but only moves the scale on the next draw, and postInvalidate allows this call from
     * a thread other than the main one.
     */
    public final void setInitialValue(float value) {

        float v = value;
        float startValue = this.minValue;
        if (v <= this.maxValue && startValue <= v) {
            float newValue = v;
            this.pendingValue = newValue;
            this.publishValue(newValue);
            this.postInvalidate();
        }
    }

    /**
     * Snaps the scale to the step nearest the current value with a 200 ms Scroller animation, then
     * publishes that value. It does nothing until layout gives the view a width. It skips the
     * animation when the target is within 1 px, so once a snap has landed the next computeScroll
     * call does not start another.
     */
    public final void scrollToCurrentValue() {
        if (this.getWidth() <= 0) {
            return;
        }
        float value = this.getValueForX();
        float steps = (float) Math.rint((value - this.minValue) / this.valueStep);
        float target = RangesKt.coerceIn(steps * this.stepWidth, 0.0F, this.getMaxScroll());
        if (Math.abs(target - this.scrollOffset) > 1.0F) {
            Scroller scroller = this.scroller;
            // Cancels any running fling or snap so the new animation starts from the current
            // offset.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            float dx = target - this.scrollOffset;
            float currentOffset = this.scrollOffset;
            // Offsets are truncated to int for the Scroller, so the animation can end up to a
            // pixel away from the target.
            scroller.startScroll((int) currentOffset, 0, (int) dx, 0, 200);
            this.invalidate();
        }
        this.publishValue(value);
    }

    /**
     * MutableStateFlow ignores a value equal to the current one, so collectors are not notified
     * again when a drag stays within one step.
     */
    public final void publishValue(float value) {
        MutableStateFlow stateFlow = this.valueState;
        Float value2 = value;
        stateFlow.getClass();
        stateFlow.setValue(value2);
    }

    @Override
    public void computeScroll() {
        Scroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            this.scrollOffset = scroller.getCurrX();
            float value = this.getValueForX();
            this.publishValue(value);
            this.invalidate();
        } else if (!this.dragging) {
            this.scrollToCurrentValue();
        }
    }

    public final StateFlow<Float> getCurrentValueFlow() {
        return this.valueFlow;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);

        this.getHeight();
        // center is the x of the indicator, and the step whose index × stepWidth equals
        // scrollOffset is drawn there.
        float center = this.getWidth() / 2.0F;
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        // Ten steps fit into half the width, so one whole unit (10 × 0.1) spans half the view.
        this.stepWidth = (float) viewWidth / 2.0F / 10.0F;
        float centerY = (float) viewHeight / 2.0F;
        // For a height of 300 this gives scaleTop 75, majorTickBottom 225, minorTickBottom 187.5
        // and tickLength 20, with labels on a baseline at 255.
        float indicatorHalfHeight = centerY / (float) 2;
        this.tickLength = (float) viewHeight / 15.0F;
        this.scaleTop = centerY - indicatorHalfHeight;
        this.majorTickBottom = centerY + indicatorHalfHeight;
        this.minorTickBottom = centerY + indicatorHalfHeight / (float) 2;
        this.indicatorTop = 10.0F;
        Float pending = this.pendingValue;

        float startValue = this.minValue;
        float step = this.valueStep;
        // Now that stepWidth is known, turns a pending value into an offset, snapped to the
        // nearest step.
        if (pending != null) {
             int steps = (int) Math.rint((pending - startValue) / step);
             this.scrollOffset = this.stepWidth * (float) steps;
             this.pendingValue = null;
        }
        // x of step 0 (minValue); step i is drawn at initialOffset + i × stepWidth.
        float initialOffset = (float) this.getWidth() / 2.0F - this.scrollOffset;
        // Ticks more than two tick lengths beyond either edge are skipped, so only the visible
        // stretch of the 500-odd steps is drawn.
        float leftLimit = -this.tickLength * 2.0F;
        float rightLimit = (float) this.getWidth() + this.tickLength * 2.0F;
        int startMinorStep = 0;
        // Every step gets a short tick, including those later overdrawn by longer major ticks.
        for (int endMinorStep = this.getTotalSteps(); startMinorStep <= endMinorStep; ++startMinorStep) {
            float x = initialOffset + (float) startMinorStep * this.stepWidth;
            if (leftLimit <= x && x <= rightLimit) {
                canvas.drawLine(x, this.scaleTop, x, this.minorTickBottom, this.minorTickPaint);
            }
        }
        int startMajorStep = 0;
        for (int i = this.getTotalSteps(); startMajorStep <= i; ++startMajorStep) {
            float value = (float) startMajorStep * step + startValue;
            // Major ticks mark whole numbers. The value is rebuilt as step × valueStep + minValue,
            // so step 10 gives 1.0.
            if (value == (float) Math.floor((double) value)) {
                float x2 = initialOffset + (float) startMajorStep * this.stepWidth;
                if (leftLimit <= x2 && x2 <= rightLimit) {
                    canvas.drawLine(x2, this.scaleTop, x2, this.majorTickBottom, this.majorTickPaint);
                }
            }
        }
        int startTextStep = 0;
        for (int i = this.getTotalSteps(); startTextStep <= i; ++startTextStep) {
            float value = (float) startTextStep * step + startValue;
            int intVal = (int) value;
            // Labels use the same whole-number test through an int cast, with a fixed 50 px margin
            // so labels near the edges appear as they scroll in.
            if (value == (float) intVal) {
                float x = initialOffset + (float) startTextStep * this.stepWidth;
                float textMargin = 50.0F;
                if (-textMargin <= x && x <= (float) this.getWidth() + textMargin) {
                    String text = String.valueOf(intVal);
                    canvas.drawText(
                            text, x, this.majorTickBottom + 1.5F * this.tickLength, this.valueTextPaint);
                }
            }
        }
        // The indicator is a 4 px wide bar from majorTickBottom up to 12 px below indicatorTop,
        // flaring out to a 20 px wide top edge at indicatorTop.
        Path path = new Path();
        float left = center - 2.0F;
        float right = center + 2.0F;
        float top = this.indicatorTop;
        float bottom = this.majorTickBottom;
        float bevel = 10.0F;
        path.moveTo(left, top + 12.0F);
        path.lineTo(center - bevel, top);
        path.lineTo(center + bevel, top);
        path.lineTo(right, top + 12.0F);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.close();
        canvas.drawPath(path, this.indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        VelocityTracker activeTracker = this.velocityTracker;
        if (activeTracker == null) {
            activeTracker = VelocityTracker.obtain();
            this.velocityTracker = activeTracker;
        }

        if (activeTracker != null) {
            activeTracker.addMovement(event);
        }

        // Raw action codes: 0 is down, 1 is up, 2 is move and 3 is cancel.
        switch (event.getAction()) {
            case 0:
                if (!this.scroller.isFinished()) {
                    this.scroller.abortAnimation();
                }
                this.lastTouchX = event.getX();
                this.dragging = true;
                ViewParent parent = this.getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking over horizontal drags until the gesture
                    // ends.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case 1:
            case 3: {
                this.dragging = false;
                ViewParent upParent = this.getParent();
                if (upParent != null) {
                    upParent.requestDisallowInterceptTouchEvent(false);
                }

                float velocityX = this.getVelocityX();
                // A release slower than 50 px/s snaps to the nearest step instead of flinging. The
                // velocity is negated because moving the finger right lowers the offset, and the
                // fling is bounded to 0..getMaxScroll().
                if (Math.abs(velocityX) > 50.0F) {
                    this.scroller.fling(
                            (int) this.scrollOffset,
                            0,
                            -((int) velocityX),
                            0,
                            0,
                            (int) this.getMaxScroll(),
                            0,
                            0);
                    this.invalidate();
                } else {
                    this.scrollToCurrentValue();
                }

                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                }

                this.velocityTracker = null;
                break;
            }
            case 2:
                if (this.dragging) {
                    float deltaX = event.getX() - this.lastTouchX;
                    // Dragging right (positive deltaX) moves toward smaller values, which is why
                    // the fling velocity above is negated.
                    this.scrollOffset -= deltaX;
                    this.scrollOffset = RangesKt.coerceIn(this.scrollOffset, 0.0F, this.getMaxScroll());
                    this.lastTouchX = event.getX();
                    float value = this.getValueForX();
                    this.publishValue(value);
                    this.invalidate();
                }
        }
        // Returns true for every action, so the view keeps receiving the rest of the gesture.
        return true;
    }

}
