/*
 * Draws a vertical dashed line as a column of rounded rectangles, centred horizontally and
 * repeated down the full height of the view. Sizes are held in pixels. The dp setters convert
 * their argument and then invalidate, so the next onDraw picks up the new value. The colour is
 * held both in dashColor and in the paint, and drawing reads only the paint. Measured width
 * follows the dash width, while height comes from the parent's spec.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class DashedLineView extends View {
    public float dashWidthPx;
    public float dashHeightPx;
    public float dashGapPx;
    public int dashColor;
    public float cornerRadiusPx;
    public final Paint dashPaint;

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Initialize px values
        this.dashWidthPx = AndroidFastFuncKt.dpToPxF(2, context);
        this.dashHeightPx = AndroidFastFuncKt.dpToPxF(8, context);
        this.dashGapPx = AndroidFastFuncKt.dpToPxF(6, context);
        this.dashColor = ContextCompat.getColor(context, R.color.color082_group_chat_more_outline);
        // The default radius is far larger than half the 2 dp dash width, which gives each dash
        // round ends.
        this.cornerRadiusPx = AndroidFastFuncKt.dpToPxF(100, context);

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded dash edges.
        Paint paint = new Paint(1);
        paint.setColor(this.dashColor);
        paint.setStyle(Paint.Style.FILL);
        this.dashPaint = paint;
    }

    public final void setDashHeightDp(float dp) {
        this.dashHeightPx = AndroidFastFuncKt.dpToPxF(dp, getContext());
        invalidate();
    }

    public final void setDashWidthDp(float dp) {
        this.dashWidthPx = AndroidFastFuncKt.dpToPxF(dp, getContext());
        invalidate();
    }

    /**
     * 设置虚线颜色（ARGB 整型，例如 Color.BLUE 或 Color.parseColor("#FF0000")）。
     */
    public final void setDashColor(int color) {
        this.dashColor = color;
        // The paint must change too, because onDraw draws with dashPaint and never reads
        // dashColor.
        this.dashPaint.setColor(color);
        invalidate();
    }

    public final void setDashGapDp(float dp) {
        this.dashGapPx = AndroidFastFuncKt.dpToPxF(dp, getContext());
        invalidate();
    }

    /**
     * 设置首尾圆角半径（dp）。
     */
    public final void setCornerRadiusDp(float dp) {
        this.cornerRadiusPx = AndroidFastFuncKt.dpToPxF(dp, getContext());
        invalidate();
    }

    public final int getDashColor() {
        return this.dashColor;
    }

    public final float getDashWidthPx() {
        return this.dashWidthPx;
    }

    public final float getDashHeightPx() {
        return this.dashHeightPx;
    }

    public final float getDashGapPx() {
        return this.dashGapPx;
    }

    public final float getCornerRadiusPx() {
        return this.cornerRadiusPx;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Horizontal centre of the view; each dash extends half its width to either side of it.
        float w = getWidth() / 2.0f;
        // Distance from the top of one dash to the top of the next. With the defaults in dp this
        // is 8 + 6 = 14, so a 30 dp tall view gets dashes starting at 0, 14 and 28.
        float step = this.dashHeightPx + this.dashGapPx;
        for (float y = 0.0f; y < getHeight(); y += step) {
            // Clips the last dash to the view's bottom; in that example, the dash starting at 28
            // ends at 30 instead of 36.
            float bottom = Math.min(this.dashHeightPx + y, getHeight());
            float half = this.dashWidthPx / 2.0f;
            canvas.drawRoundRect(w - half, y, half + w, bottom, this.cornerRadiusPx, this.cornerRadiusPx, this.dashPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width asks for the dash width truncated to whole pixels, so wrap_content fits exactly
        // one dash. Height offers only the suggested minimum, so with wrap_content the line is
        // only as tall as its minimum height.
        setMeasuredDimension(
            resolveSize((int) this.dashWidthPx, widthMeasureSpec),
            resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public DashedLineView(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public DashedLineView(Context context) {
        this(context, null, 6, 0);
    }
}
