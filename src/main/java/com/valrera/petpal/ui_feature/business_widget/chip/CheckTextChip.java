/*
 * A single-line, centered text chip that shows one of two color schemes, selected or unselected,
 * on a rounded-rectangle background. The constructor reads every color and the corner radius once
 * into final fields, then paints the unselected look. setChoose repaints only when the flag really
 * changes, and updateStyle does all painting through one shared GradientDrawable.
 */
package com.valrera.petpal.ui_feature.business_widget.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class CheckTextChip extends AppCompatTextView {

    public final float cornerRadius;
    /**
     * One drawable per chip, reused by every updateStyle call; it is changed and set again rather
     * than replaced.
     */
    public final GradientDrawable background;
    public final int normalBackgroundColor;
    public final int unselectedTextColor;
    public final int selectedBackgroundColor;
    public final int selectedTextColor;
    /**
     * Starts false, so construction paints the unselected colors. updateStyle reads it directly,
     * so assigning it without setChoose leaves the look stale until updateStyle runs.
     */
    public boolean chosen;

    public CheckTextChip(Context context) {
        this(context, null);
    }

    public CheckTextChip(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CheckTextChip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background = new GradientDrawable();
        cornerRadius = AndroidFastFuncKt.dpToPxF(4, context);
        normalBackgroundColor = ContextCompat.getColor(context, R.color.color027_semantic_surface);
        unselectedTextColor =
                ContextCompat.getColor(context, R.color.color254_business_widget_check_text_chip_unselected_text);
        selectedBackgroundColor =
                ContextCompat.getColor(context, R.color.color116_semantic_primary_history);
        selectedTextColor = ContextCompat.getColor(context, R.color.color015_semantic_primary);

        setGravity(Gravity.CENTER);
        setMaxLines(1);
        // The chip takes neither clicks nor focus itself; its look changes through setChoose or
        // updateStyle.
        setClickable(false);
        setFocusable(false);
        setTextSize(13f);
        int horizontalPadding = AndroidFastFuncKt.dpToPx(16, context);
        int verticalPadding = AndroidFastFuncKt.dpToPx(6, context);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // Runs last because it reads the colors and radius assigned above.
        updateStyle();
    }

    public final void setChoose(boolean chosen) {
        // Skips the repaint when the state is unchanged, so a repeated setChoose(true) does
        // nothing.
        if (this.chosen != chosen) {
            this.chosen = chosen;
            updateStyle();
        }
    }

    public final void updateStyle() {
        // Text and background colors come from the same flag, so they always switch together;
        // shape and radius are set again on every call before the drawable is reattached and
        // redrawn.
        final int colorTo = (this.chosen ? selectedBackgroundColor : normalBackgroundColor);

        setTextColor(this.chosen ? selectedTextColor : unselectedTextColor);

        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(cornerRadius);
        background.setColor(colorTo);
        setBackground(background);

        this.invalidate();
    }
}
