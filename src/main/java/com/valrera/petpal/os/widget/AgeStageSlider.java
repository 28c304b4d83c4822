package com.valrera.petpal.os.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The slider of AgeStageSliderWithLabels: three stage nodes on a horizontal track. A touch (when
 * gestures are enabled) selects the nearest node and reports its index 0..2 to the progress
 * listener; setProgress moves the selection without reporting it.
 */
public final class AgeStageSlider extends View {

    private static final int NODE_COUNT = 3;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float nodeRadius;

    private int progress;

    private boolean gestureEnabled = true;

    private Function1<Integer, Unit> onProgressChangeListener;

    public AgeStageSlider(Context context) {
        this(context, null);
    }

    public AgeStageSlider(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AgeStageSlider(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        nodeRadius = 6 * density;
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        trackPaint.setStrokeWidth(4 * density);
        activePaint.setColor(Color.parseColor("#666666"));
        activePaint.setStrokeWidth(4 * density);
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(NODE_COUNT - 1, progress));
        invalidate();
    }

    public final boolean isGestureEnabled() {
        return gestureEnabled;
    }

    public final void setGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    public final void setOnProgressChangeListener(Function1<Integer, Unit> listener) {
        this.onProgressChangeListener = listener;
    }

    /** Horizontal centre of node nodeIndex (0..2) in this view's coordinates. */
    public final float getNodeCenterX(int nodeIndex) {
        float start = getPaddingLeft() + nodeRadius;
        float end = getWidth() - getPaddingRight() - nodeRadius;
        return start + (end - start) * nodeIndex / (NODE_COUNT - 1);
    }

    public final List<Float> getNodeCenterXPositions() {
        List<Float> positions = new ArrayList<>(NODE_COUNT);
        for (int i = 0; i < NODE_COUNT; i++) {
            positions.add(getNodeCenterX(i));
        }
        return positions;
    }

    public final float getNodeCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (nodeRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getNodeCenterY();
        canvas.drawLine(getNodeCenterX(0), y, getNodeCenterX(NODE_COUNT - 1), y, trackPaint);
        canvas.drawLine(getNodeCenterX(0), y, getNodeCenterX(progress), y, activePaint);
        for (int i = 0; i < NODE_COUNT; i++) {
            canvas.drawCircle(getNodeCenterX(i), y, nodeRadius, i <= progress ? activePaint : trackPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < NODE_COUNT; i++) {
                if (Math.abs(event.getX() - getNodeCenterX(i)) < Math.abs(event.getX() - getNodeCenterX(nearest))) {
                    nearest = i;
                }
            }
            if (nearest != progress) {
                progress = nearest;
                invalidate();
                if (onProgressChangeListener != null) {
                    onProgressChangeListener.invoke(nearest);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
