/*
 * Shows a single-line text label with a rounded, outlined and filled background. The background is
 * one GradientDrawable that is reused and set up again on each refresh. Corner radius, stroke
 * width, stroke color and fill color live in public fields, and refreshBackground copies all four
 * into the drawable and sets it again as the background. The setChip* methods store a value and
 * refresh at once. The plain set* methods and direct field writes only store the value, so after
 * using them a caller must call refreshBackground to see the change.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public class OutlineTextChip extends AppCompatTextView {

    /**
     * The same instance is kept for the view's lifetime, and getBgDrawable returns this very
     * object. Changes made to it from outside show at once, but the next refreshBackground
     * overwrites its shape, radius, stroke and color.
     */
    public final GradientDrawable bgDrawable = new GradientDrawable();

    public float cornerRadiusPx;
    /**
     * Kept in whole pixels because GradientDrawable.setStroke takes an int width.
     */
    public int strokeWidthPx;
    @ColorInt
    public int strokeColor;
    @ColorInt
    public int fillColor;

    public OutlineTextChip(Context context) {
        this(context, null);
    }

    public OutlineTextChip(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public OutlineTextChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        cornerRadiusPx = AndroidFastFuncKt.dpToPxF(4, context);
        strokeWidthPx = AndroidFastFuncKt.dpToPx(1f, context);
        strokeColor = ContextCompat.getColor(context, R.color.color082_group_chat_more_outline);
        fillColor = ContextCompat.getColor(context, R.color.color105_use_app_main_bottom_tag_end_transparent);

        setTextColor(ContextCompat.getColor(context, R.color.color021_semantic_text_tertiary));
        setMaxLines(1);
        setPadding(AndroidFastFuncKt.dpToPx(12, context),
                AndroidFastFuncKt.dpToPx(2, context),
                AndroidFastFuncKt.dpToPx(12, context),
                AndroidFastFuncKt.dpToPx(2, context));

        // All four fields must be set before this first refresh, because it reads every one of
        // them.
        refreshBackground();
    }

    public final void refreshBackground() {
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        bgDrawable.setCornerRadius(cornerRadiusPx);
        // The width comes before the color in setStroke.
        bgDrawable.setStroke(strokeWidthPx, strokeColor);
        bgDrawable.setColor(fillColor);
        // Setting the same drawable again makes it the background even if something else replaced
        // it after the last refresh.
        setBackground(bgDrawable);
        invalidate();
    }

    public final void setChipStrokeColor(@ColorInt int color) {
        strokeColor = color;
        refreshBackground();
    }

    public final void setChipFillColor(@ColorInt int color) {
        fillColor = color;
        refreshBackground();
    }

    public final void setChipCornerRadiusPx(float radiusPx) {
        cornerRadiusPx = radiusPx;
        refreshBackground();
    }

    public final void setChipCornerRadiusDp(float radiusDp) {
        // The value is converted to whole pixels with dpToPx and then goes through
        // setChipCornerRadiusPx, so it is also refreshed.
        setChipCornerRadiusPx(AndroidFastFuncKt.dpToPx(radiusDp, getContext()));
    }

    public final void setChipStrokeWidthPx(int widthPx) {
        strokeWidthPx = widthPx;
        refreshBackground();
    }

    public final void setChipStrokeWidthDp(float widthDp) {
        // Like setChipCornerRadiusDp, the dp value is converted to an int pixel width and then
        // stored and refreshed through the px setter.
        setChipStrokeWidthPx(AndroidFastFuncKt.dpToPx(widthDp, getContext()));
    }

    /**
     * Returns the live drawable, not a copy.
     */
    public final GradientDrawable getBgDrawable() {
        return bgDrawable;
    }

    public final float getCornerRadiusPx() {
        return cornerRadiusPx;
    }

    public final int getFillColor() {
        return fillColor;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final int getStrokeWidthPx() {
        return strokeWidthPx;
    }

    // The plain setters below only store the value; they do not refresh the background.
    public final void setCornerRadiusPx(float radiusPx) {
        cornerRadiusPx = radiusPx;
    }

    public final void setFillColor(@ColorInt int color) {
        fillColor = color;
    }

    public final void setStrokeColor(@ColorInt int color) {
        strokeColor = color;
    }

    public final void setStrokeWidthPx(int widthPx) {
        strokeWidthPx = widthPx;
    }
}
