/*
 * Shows a fixed-style tag label: centered, single-line, 10sp tertiary-colored text on a
 * surface-colored rectangle with 4dp rounded corners. All styling is applied once in the
 * constructor. The class keeps no fields and has no setters, so any later change has to go through
 * the plain TextView and View API.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class FlagChip extends AppCompatTextView {

    public FlagChip(Context context) {
        this(context, null);
    }

    public FlagChip(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Text color, size, max lines, gravity and padding are set after super, so they replace any of
     * those values that came from attrs or the default style.
     */
    public FlagChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        GradientDrawable drawable = new GradientDrawable();

        float cornerRadiusPx = AndroidFastFuncKt.dpToPxF(4, context);
        int fillColor = ContextCompat.getColor(context, R.color.color027_semantic_surface);

        setTextColor(ContextCompat.getColor(context, R.color.color021_semantic_text_tertiary));
        setTextSize(10f);
        setMaxLines(1);
        setGravity(Gravity.CENTER);
        setPadding(AndroidFastFuncKt.dpToPx(8, context),
                AndroidFastFuncKt.dpToPx(2, context),
                AndroidFastFuncKt.dpToPx(8, context),
                AndroidFastFuncKt.dpToPx(2, context));

        // The drawable is fully set up before it is installed as the background.
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadiusPx);
        drawable.setColor(fillColor);
        setBackground(drawable);
        invalidate();
    }
}
