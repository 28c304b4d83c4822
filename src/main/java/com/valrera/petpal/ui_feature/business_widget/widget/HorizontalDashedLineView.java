/*
 * Draws one horizontal row of rounded dashes, centered vertically in the view. The constructor
 * converts the default dash width, height, gap and corner radius from dp to pixels and prepares a
 * filled paint in the default color. Setters replace one value at runtime and redraw. Only the
 * height setter also re-measures, because onMeasure sizes the view's height from dashHeight.
 * onDraw steps across the width by dash plus gap and trims the last dash at the right edge.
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

public final class HorizontalDashedLineView extends View {
    public final Paint paint;
    public int dashColor;
    public float dashWidth;
    public float dashHeight;
    public float dashGap;
    public float cornerRadius;

    public HorizontalDashedLineView(Context context) {
        // Mask 6 has the 2 bit set, so the null attribute set stays null. Mask 4 in the
        // two-argument constructor leaves that bit clear, so XML attributes pass through.
        this(context, null, 6, 0);
    }

    public HorizontalDashedLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public HorizontalDashedLineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.dashWidth = AndroidFastFuncKt.dpToPxF(8, context);
        this.dashHeight = AndroidFastFuncKt.dpToPxF(2, context);
        this.dashGap = AndroidFastFuncKt.dpToPxF(6, context);
        this.dashColor = ContextCompat.getColor(context, R.color.color082_group_chat_more_outline);
        this.cornerRadius = AndroidFastFuncKt.dpToPxF(100, context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded dash ends.
        Paint paint = new Paint(1);
        paint.setColor(this.dashColor);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

    // Bit 2 of mask drops the attribute set; the style attribute always falls back to 0.
    public HorizontalDashedLineView(Context context, AttributeSet attributeSet, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = ((float) getHeight()) / 2.0f;
        // Stride is dash plus gap. With the defaults of 8dp and 6dp, a 40dp-wide view gets dashes
        // starting at 0, 14 and 28dp, and the loop stops at 42dp.
        float f = this.dashWidth + this.dashGap;
        float f2 = 0.0f;
        // A zero-width view draws nothing because the loop condition fails at once.
        while (f2 < ((float) getWidth())) {
            // The right edge is capped at the view width. In a 34dp view the third dash spans 28
            // to 34dp instead of 28 to 36dp.
            float min = Math.min(this.dashWidth + f2, (float) getWidth());
            float f3 = this.dashHeight / 2.0f;
            // The default 100dp radius is far more than half of the 2dp dash height, which gives
            // pill-shaped ends.
            float f4 = this.cornerRadius;
            canvas.drawRoundRect(f2, height - f3, min, height + f3, f4, f4, this.paint);
            f2 += f;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width resolves from the suggested minimum, so it follows whatever the parent allows.
        // Height asks for dashHeight truncated to whole pixels, so wrap_content is exactly one
        // dash tall.
        setMeasuredDimension(View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.resolveSize((int) this.dashHeight, heightMeasureSpec));
    }

    public final void setCornerRadiusDp(float dp) {
        Context context = getContext();
        this.cornerRadius = AndroidFastFuncKt.dpToPxF(dp, context);
        invalidate();
    }

    public final void setDashColor(int i) {
        this.dashColor = i;
        this.paint.setColor(i);
        invalidate();
    }

    public final void setDashGapDp(float dp) {
        Context context = getContext();
        this.dashGap = AndroidFastFuncKt.dpToPxF(dp, context);
        invalidate();
    }

    public final void setDashHeightDp(float dp) {
        Context context = getContext();
        this.dashHeight = AndroidFastFuncKt.dpToPxF(dp, context);
        // requestLayout is needed here and not in the other setters because measured height
        // depends on dashHeight.
        requestLayout();
        invalidate();
    }

    public final void setDashWidthDp(float dp) {
        Context context = getContext();
        this.dashWidth = AndroidFastFuncKt.dpToPxF(dp, context);
        invalidate();
    }
}
