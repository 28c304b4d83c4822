/*
 * Shows a single-line label with white 10sp text on a filled background with rounded corners. The
 * background is a ShapeDrawable that is built again whenever the fill color or corner radius
 * changes through a setter. The constructor sets both public fields and only then calls
 * refreshBackground. A later direct write to either field has no visible effect until
 * refreshBackground runs again.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.chip;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class ErrorTextChip extends AppCompatTextView {

    /**
     * Read only when refreshBackground builds a drawable, so a direct write shows up only after
     * the next refresh.
     */
    @ColorInt
    public int fillColor;
    public float cornerRadiusPx;

    public ErrorTextChip(Context context) {
        this(context, null);
    }

    public ErrorTextChip(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ErrorTextChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Kept as a float because the RoundRectShape radii array takes floats.
        cornerRadiusPx = AndroidFastFuncKt.dpToPxF(4, context);
        fillColor = ContextCompat.getColor(context, R.color.color014_semantic_error);

        setTextColor(ContextCompat.getColor(context, R.color.color125_semantic_white));
        setTextSize(10f);
        setMaxLines(1);
        setPadding(AndroidFastFuncKt.dpToPx(4, context),
                AndroidFastFuncKt.dpToPx(2, context),
                AndroidFastFuncKt.dpToPx(4, context),
                AndroidFastFuncKt.dpToPx(2, context));
        setMinHeight(AndroidFastFuncKt.dpToPx(20, context));

        refreshBackground();
    }

    public final void refreshBackground() {
        // Each call builds a new drawable instead of changing the old one. The eight values are x
        // and y radius pairs for the four corners, all set to the same radius. The two nulls mean
        // no inner cut-out, so the whole shape is filled.
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(
                new float[]{
                        cornerRadiusPx, cornerRadiusPx,
                        cornerRadiusPx, cornerRadiusPx,
                        cornerRadiusPx, cornerRadiusPx,
                        cornerRadiusPx, cornerRadiusPx
                }, null, null));
        // The color goes on the drawable's Paint, because ShapeDrawable fills its shape with that
        // Paint.
        drawable.getPaint().setColor(fillColor);
        setBackground(drawable);
        invalidate();
    }

    public final void setChipFillColor(@ColorInt int color) {
        fillColor = color;
        refreshBackground();
    }

    public final void setChipTextColor(@ColorInt int color) {
        setTextColor(color);
    }

    public final void setChipCornerRadiusDp(float radiusDp) {
        // The radius is converted with dpToPx and stored in the float field, then applied at once
        // by rebuilding the background.
        cornerRadiusPx = AndroidFastFuncKt.dpToPx(radiusDp, getContext());
        refreshBackground();
    }
}
