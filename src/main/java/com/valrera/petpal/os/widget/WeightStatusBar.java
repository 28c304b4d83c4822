/*
 * Draws a horizontal weight-status bar made of three coloured segments (underweight, normal,
 * overweight), each with a text label below it, and a downward-pointing triangle above the segment
 * of the current status. onSizeChanged derives every size and position from the view's width,
 * height and screen density, and onDraw only reads those fields, so nothing is laid out correctly
 * until the first size pass. The status changes through setStatus, which never calls the listener,
 * or by touch once gestures are enabled, which does call it. Public getters expose the segment
 * centres so other views can line up with the segments.
 */
package com.valrera.petpal.os.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * WeightStatusBar：体重状态条
 */
public final class WeightStatusBar extends View {

    // 状态枚举类，包含"无"状态
    public enum WeightStatus {
        /**
         * NONE has no segment of its own: it is the default status, it hides the triangle, and its
         * index of -1 falls into the default branch of getSegmentCenterX.
         */
        NONE(-1, "无选中", Color.parseColor("#A2A3A5")),  // 无选中状态
        UNDERWEIGHT(0, "偏瘦", Color.parseColor("#4CAF50")),
        NORMAL(1, "正常", Color.parseColor("#2196F3")),
        OVERWEIGHT(2, "偏胖", Color.parseColor("#FF9800"));

        private final int index;
        private final String label;
        private final int color;

        WeightStatus(int index, String label, int color) {
            this.index = index;
            this.label = label;
            this.color = color;
        }

        public int getIndex() {
            return index;
        }

        public String getLabel() {
            return label;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * One paint is shared by all three draw methods; each sets its colour before drawing, and the
     * text size set in drawLabels simply stays on the paint.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both the rectangle and the path are reused on every frame, so onDraw allocates nothing.
     */
    private final RectF rectF = new RectF();
    private final Path trianglePath = new Path();

    private float barWidth, barHeight;
    private float cornerRadius;
    private float triangleSize;
    private float textSize;
    private float textMargin;
    private float segmentGap;
    /**
     * Width of one segment: the full width minus the two gaps, divided by three.
     */
    private float segmentWidth;

    private float barStartY;
    private float textStartY;

    /**
     * Touch handling is off by default; while it is off, onTouchEvent returns false and the touch
     * goes to the views underneath.
     */
    private boolean isGestureEnabled = false;

    private WeightStatus currentStatus = WeightStatus.NONE;  // 默认无选中状态

    /**
     * Raw Function1, called with the new WeightStatus as its only argument.
     */
    private Function1 onStatusChangeListener;

    public WeightStatusBar(Context context) {
        this(context, null);
    }

    public WeightStatusBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightStatusBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        drawTriangleIndicator(canvas);
        drawSegments(canvas);
        drawLabels(canvas);
    }

    /**
     * 处理画出三个权重分段
     *
     * @param canvas 画布
     */
    private void drawSegments(Canvas canvas) {
        float barHeight = this.barHeight;

        // 绘制偏瘦指示条
        rectF.set(0, barStartY, segmentWidth, barStartY + barHeight);
        paint.setColor(WeightStatus.UNDERWEIGHT.getColor());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // 绘制正常指示条
        float normalStart = segmentWidth + segmentGap;
        rectF.set(normalStart, barStartY, normalStart + segmentWidth, barStartY + barHeight);
        paint.setColor(WeightStatus.NORMAL.getColor());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // 绘制偏胖指示条
        float overweightStart = normalStart + segmentWidth + segmentGap;
        rectF.set(overweightStart, barStartY, overweightStart + segmentWidth, barStartY + barHeight);
        paint.setColor(WeightStatus.OVERWEIGHT.getColor());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    /**
     * 处理绘制标签
     *
     * @param canvas 画布
     */
    private void drawLabels(Canvas canvas) {
        paint.setTextSize(textSize);
        paint.setColor(Color.parseColor("#666666"));

        // drawText treats y as the text baseline, so adding textSize puts the glyphs roughly
        // textMargin below the bar; horizontal centring comes from the CENTER alignment set in
        // initPaint.
        float baseline = barStartY + barHeight + textMargin + textSize;

        // 偏瘦标签
        canvas.drawText(WeightStatus.UNDERWEIGHT.getLabel(), segmentWidth / 2, baseline, paint);

        // 正常标签
        canvas.drawText(WeightStatus.NORMAL.getLabel(), segmentWidth + segmentGap + segmentWidth / 2, baseline, paint);

        // 偏胖标签
        canvas.drawText(WeightStatus.OVERWEIGHT.getLabel(), segmentWidth + segmentGap + segmentWidth + segmentGap + segmentWidth / 2, baseline, paint);
    }

    /**
     * 处理绘制三角形指示器
     *
     * @param canvas 画布
     */
    private void drawTriangleIndicator(Canvas canvas) {
        // With no status selected, the space above the bar is left empty.
        if (currentStatus == WeightStatus.NONE) {
            return;  // 无状态，不绘制三角形
        }

        float centerX = getCurrentSegmentCenterX();
        // The tip sits 10 raw pixels above the bar top, not density-scaled, and the base is
        // triangleSize higher again, so the triangle points down at the bar.
        float triangleTop = barStartY - 10f;
        float triangleBottom = triangleTop - triangleSize;

        trianglePath.reset();
        trianglePath.moveTo(centerX, triangleTop);
        trianglePath.lineTo(centerX - triangleSize / 2, triangleBottom);
        trianglePath.lineTo(centerX + triangleSize / 2, triangleBottom);
        trianglePath.close();

        paint.setColor(currentStatus.getColor());
        canvas.drawPath(trianglePath, paint);
    }

    /**
     * 处理获取当前状态选择图标坐标
     *
     * @return 获取当前状态选择图标坐标
     */
    private float getCurrentSegmentCenterX() {
        // These three formulas must stay identical to those in drawLabels and getSegmentCenterX so
        // that the triangle, the labels and any external markers line up.
        switch (currentStatus) {
            case UNDERWEIGHT:
                return segmentWidth / 2;
            case NORMAL:
                return segmentWidth + segmentGap + segmentWidth / 2;
            case OVERWEIGHT:
                return segmentWidth + segmentGap + segmentWidth + segmentGap + segmentWidth / 2;
            default:
                return 0;
        }
    }

    /**
     * 处理触摸事件
     *
     * @param event 获取触摸事件
     * @return 根据不同的触摸事件返回 true || false
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isGestureEnabled) return false;

        // Only DOWN and UP select a status; MOVE falls through to super. Returning true on DOWN
        // makes this view receive the rest of the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                WeightStatus newStatus;

                // Each gap counts toward the segment on its right: with segmentWidth 90 and gap
                // 30, x = 100 gives NORMAL. NONE occurs only for x at or past the right edge, and
                // negative x gives UNDERWEIGHT.
                if (x < segmentWidth) {
                    newStatus = WeightStatus.UNDERWEIGHT;
                } else if (x < segmentWidth + segmentGap + segmentWidth) {
                    newStatus = WeightStatus.NORMAL;
                } else if (x < segmentWidth + segmentGap + segmentWidth + segmentGap + segmentWidth) {
                    newStatus = WeightStatus.OVERWEIGHT;
                } else {
                    newStatus = WeightStatus.NONE;
                }

                // Because of this check, the DOWN and UP of a single tap, and repeated taps on the
                // same segment, fire the listener only once.
                if (newStatus != currentStatus) {
                    currentStatus = newStatus;
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.invoke(newStatus);
                    }
                    invalidate();
                }

                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 根据视图尺寸计算各绘制参数
     *
     * @param w    新宽度
     * @param h    新高度
     * @param oldw 旧宽度
     * @param oldh 旧高度
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        barWidth = w;
        // The bar is 20% of the height, and the triangle is as tall as the bar; a corner radius of
        // half the bar height makes each segment pill-shaped.
        barHeight = h * 0.2f;
        segmentGap = 10f * getResources().getDisplayMetrics().density;
        segmentWidth = (barWidth - 2 * segmentGap) / 3;
        cornerRadius = barHeight / 2;
        triangleSize = barHeight;
        textSize = 14f * getResources().getDisplayMetrics().density;
        textMargin = barHeight * 0.3f;

        float totalHeight = triangleSize + barHeight + textMargin + textSize;
        // Centres the triangle, bar, margin and text block vertically. For example, h = 100 at
        // density 2 gives 20 + 20 + 6 + 28 = 74, so startY = 13 and barStartY = 33. When h is too
        // small, startY goes negative and the block spills above the top edge.
        float startY = (h - totalHeight) / 2;

        barStartY = startY + triangleSize;
        textStartY = startY + triangleSize + barHeight + textMargin;
    }

    @NonNull
    public WeightStatus getStatus() {
        return currentStatus;
    }

    /**
     * Unlike a touch, this setter redraws without calling the status listener.
     */
    public void setStatus(@NonNull WeightStatus status) {
        if (currentStatus != status) {
            currentStatus = status;
            invalidate();
        }
    }

    public void setOnStatusChangeListener(@NonNull Function1 listener) {
        this.onStatusChangeListener = listener;
    }

    /**
     * 设置是否启用手势交互
     */
    public void setGestureEnabled(boolean enabled) {
        this.isGestureEnabled = enabled;
    }

    public boolean isGestureEnabled() {
        return isGestureEnabled;
    }

    /**
     * 获取体重条高度
     */
    public float getBarHeight() {
        return barHeight;
    }

    /**
     * 获取指定状态索引的分段中心X坐标
     */
    public float getSegmentCenterX(int statusIndex) {
        // statusIndex matches WeightStatus.getIndex(); -1 and any other value give 0.
        switch (statusIndex) {
            case 0:
                return segmentWidth / 2;
            case 1:
                return segmentWidth + segmentGap + segmentWidth / 2;
            case 2:
                return segmentWidth + segmentGap + segmentWidth + segmentGap + segmentWidth / 2;
            default:
                return 0;
        }
    }

    /**
     * Gives the same three centres as getSegmentCenterX(0..2), in that order, and they are only
     * meaningful after onSizeChanged.
     */
    public List<Float> getSegmentCenterXPositions() {
        return Arrays.asList(
                segmentWidth / 2,                   // 偏瘦
                segmentWidth + segmentGap + segmentWidth / 2,           // 正常
                segmentWidth + segmentGap + segmentWidth + segmentGap + segmentWidth / 2    // 偏胖
        );
    }

    /**
     * This is the top edge of the bar; the triangle's tip is drawn 10 px above it.
     */
    public float getTriangleY() {
        return barStartY;  // 三角形应该在体重条的上方
    }
}
