/*
 * Draws a horizontal progress bar as two filled round rectangles: a full-size track and a
 * left-anchored fill whose width is the view width times progress. Sizes default to dp values
 * scaled by display density, and XML attributes can override them. onMeasure asks for barWidth by
 * barHeight, and onDraw then fills whatever size the layout gave. Setters clamp their input, skip
 * unchanged values and invalidate to trigger a redraw.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.R;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * 纯代码绘制的圆角进度条。
 *
 * <p>使用方式：</p>
 * <pre>
 * &lt;com.valrera.petpal.ui_feature.business_widget.widget.RoundedProgressBarView
 *     android:id="@+id/rpbProgress"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     app:rpbTrackColor="#66FFFFFF"
 *     app:rpbProgressColor="#19D7D6"
 *     app:rpbBarWidth="240dp"
 *     app:rpbBarHeight="16dp"
 *     app:rpbCornerRadius="8dp"
 *     app:rpbProgress="0.7" /&gt;
 * </pre>
 */
public final class RoundedProgressBarView extends View {
    /**
     * A single rect reused for the track and the fill on every draw, so onDraw allocates nothing.
     */
    public final RectF barRect = new RectF();
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Field initializers run after the View constructor, so resources are available; 240 dp at
     * density 3 gives 720 px.
     */
    public float barWidth = 240f * getResources().getDisplayMetrics().density;
    public float barHeight = 16f * getResources().getDisplayMetrics().density;
    /**
     * Half the height rounds the ends into a pill shape; the constructor recomputes it from the
     * possibly overridden height.
     */
    public float cornerRadius = barHeight / 2f;
    public int trackColor = Color.parseColor("#66FFFFFF");
    public int progressColor = Color.parseColor("#19D7D6");
    public float progress = 0.7f;

    public RoundedProgressBarView(Context context) {
        this(context, null);
    }

    public RoundedProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStyle(Paint.Style.FILL);

        // Each attribute falls back to the current field value, so omitted attributes keep the dp
        // defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBarView, 0, 0);
        // Colors and progress go through their setters for the equality check and the clamping;
        // the dimensions are assigned directly without invalidating.
        setTrackColor(typedArray.getColor(R.styleable.RoundedProgressBarView_rpbTrackColor, trackColor));
        setProgressColor(typedArray.getColor(R.styleable.RoundedProgressBarView_rpbProgressColor, progressColor));
        barWidth = typedArray.getDimension(R.styleable.RoundedProgressBarView_rpbBarWidth, barWidth);
        barHeight = typedArray.getDimension(R.styleable.RoundedProgressBarView_rpbBarHeight, barHeight);
        // The default radius uses the height just read, so a custom height without a radius still
        // gets fully rounded ends.
        cornerRadius = typedArray.getDimension(R.styleable.RoundedProgressBarView_rpbCornerRadius, barHeight / 2f);
        setProgress(typedArray.getFloat(R.styleable.RoundedProgressBarView_rpbProgress, progress));
        typedArray.recycle();

        // The setters return early when the value equals the field default, which would leave the
        // paints uncoloured, so both paints are set explicitly here.
        trackPaint.setColor(trackColor);
        progressPaint.setColor(progressColor);
    }

    /** 设置进度比例，范围 0.0 - 1.0。 */
    public void setProgress(float progress) {
        // Values outside 0 to 1 are clamped: 1.5 becomes 1 and -0.2 becomes 0.
        float newProgress = RangesKt.coerceIn(progress, 0f, 1f);
        // An unchanged value skips the redraw.
        if (this.progress == newProgress) {
            return;
        }
        this.progress = newProgress;
        invalidate();
    }

    /** 获取当前进度比例，范围 0.0 - 1.0。 */
    public float getProgress() {
        return progress;
    }

    /** 设置轨道颜色。 */
    public void setTrackColor(int trackColor) {
        if (this.trackColor == trackColor) {
            return;
        }
        this.trackColor = trackColor;
        trackPaint.setColor(trackColor);
        invalidate();
    }

    /** 设置进度颜色。 */
    public void setProgressColor(int progressColor) {
        if (this.progressColor == progressColor) {
            return;
        }
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    /** 获取当前进度颜色。 */
    public int getProgressColor() {
        return progressColor;
    }

    /** 获取轨道颜色。 */
    public int getTrackColor() {
        return trackColor;
    }

    /** 设置圆角半径，负值按 0 处理。 */
    public void setCornerRadius(float cornerRadius) {
        // A negative radius is stored as 0, which draws square corners.
        float newCornerRadius = cornerRadius < 0f ? 0f : cornerRadius;
        if (this.cornerRadius == newCornerRadius) {
            return;
        }
        this.cornerRadius = newCornerRadius;
        invalidate();
    }

    /** 根据父布局约束测量自身尺寸。 */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the exact size when the parent demands one and caps at the limit when
        // one is given; 720 px under an at-most limit of 600 measures 600.
        int desiredWidth = MathKt.roundToInt(barWidth);
        int desiredHeight = MathKt.roundToInt(barHeight);
        setMeasuredDimension(
                resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec)
        );
    }

    /** 绘制背景轨道与前景进度条，两者使用相同的圆角半径。 */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Nothing is drawn before the view has a real size.
        if (viewWidth <= 0f || viewHeight <= 0f) {
            return;
        }

        // The radius is capped at half the height so the corners cannot exceed the bar; a radius
        // of 30 on a 48 px tall view draws with 24.
        float radius = Math.min(cornerRadius, viewHeight / 2f);

        // The track fills the whole view, not barWidth, so the layout size wins over the requested
        // size.
        barRect.set(0f, 0f, viewWidth, viewHeight);
        canvas.drawRoundRect(barRect, radius, radius, trackPaint);

        // Fill width is the view width times progress; 0.7 on 600 px gives 420 px.
        float progressWidth = RangesKt.coerceIn(viewWidth * progress, 0f, viewWidth);
        // At zero progress only the track is drawn.
        if (progressWidth <= 0f) {
            return;
        }

        barRect.set(0f, 0f, progressWidth, viewHeight);
        canvas.drawRoundRect(barRect, radius, radius, progressPaint);
    }
}
