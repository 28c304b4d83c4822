/*
 * A pill-shaped text button with fixed text: onDraw fills a rounded rectangle with a color from
 * resources, then lets the text view draw its text on top. The constructor sets up the paint, a
 * 24dp corner radius and the text styling. setCornerRadiusDp changes the radius and requests a
 * redraw.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class PrivateMessageButton extends AppCompatTextView {

    public final Paint fillPaint;
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    public final RectF rect;
    public float cornerRadius;

    public PrivateMessageButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.fillPaint = new Paint();
        this.rect = new RectF();
        // Stored in pixels; setCornerRadiusDp converts from dp again.
        this.cornerRadius = AndroidFastFuncKt.dpToPxF(24f, context);

        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(ContextCompat.getColor(context, R.color.color015_semantic_primary));
        this.fillPaint.setStyle(Paint.Style.FILL);

        setText("私信");
        setTextColor(ContextCompat.getColor(getContext(), R.color.color125_semantic_white));
        // Plain setTextSize uses scaled pixels, so this follows the user's font scale.
        setTextSize(12f);
        setGravity(android.view.Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }

    public PrivateMessageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 第三个参数为默认参数掩码：第 2 位置位时忽略 attrs
    public PrivateMessageButton(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PrivateMessageButton(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The rect is refreshed from the current size on each draw, so it stays correct even
        // without onSizeChanged.
        rect.set(0, 0, w, h);

        // The fill must come before super.onDraw, otherwise it would cover the text.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);

        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
    }

    public final void setCornerRadiusDp(float radiusDp) {
        this.cornerRadius = AndroidFastFuncKt.dpToPxF(radiusDp, getContext());
        // invalidate is needed because only onDraw reads the radius.
        invalidate();
    }
}
