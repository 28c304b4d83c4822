/*
 * Styles a single-line text view as a warning label: error-colored 14sp centered text with small
 * padding over a white rounded-rectangle background. All styling happens in code after the
 * superclass has applied the XML attributes, so these values replace any text color, size,
 * padding, gravity or background given in XML.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.btn;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class WarningButton extends AppCompatTextView {
    public WarningButton(@NonNull Context context) {
        this(context, null);
    }

    public WarningButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView style, as the platform TextView
        // does in its two-argument constructor.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WarningButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        GradientDrawable gradientDrawable = new GradientDrawable();

        // Corner radius in pixels, computed from 12dp for the current display density.
        float radius = AndroidFastFuncKt.dpToPxF(12, context);
        int whiteColor = ContextCompat.getColor(context, R.color.color125_semantic_white);

        setTextColor(ContextCompat.getColor(context, R.color.color014_semantic_error));
        // Interpreted as sp by setTextSize(float).
        setTextSize(14.0f);
        setMaxLines(1);
        setGravity(Gravity.CENTER);

        int paddingHorizontal = AndroidFastFuncKt.dpToPx(8, context);
        int paddingVertical = AndroidFastFuncKt.dpToPx(2, context);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // The rectangle shape, corner radius and white fill are all set before the drawable
        // becomes the background.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(whiteColor);

        setBackground(gradientDrawable);
        invalidate();
    }
}
