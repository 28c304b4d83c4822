/*
 * A centred text button whose background and text colour follow its enabled state. The constructor
 * fixes gravity and a 16 text size, sets the enabled text colour and builds the first background.
 * After that, setEnabled keeps text colour and fill in step through updateBackground, which
 * rebuilds a rounded solid drawable from the current state.
 */
package com.valrera.petpal.ui_feature.business_widget.static_button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ShapeKt;

/**
 * <p>
 * 青少年模式主按钮。
 * </p>
 */
public final class TeenModePrimaryButton extends AppCompatTextView {
    public TeenModePrimaryButton(@NonNull Context context) {
        this(context, null);
    }

    public TeenModePrimaryButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeenModePrimaryButton(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextSize(16f);
        // The text colour is set for the enabled look here whatever isEnabled() returns; only
        // setEnabled switches it.
        setTextColor(ContextCompat.getColor(context, R.color.color025_semantic_background_white));
        updateBackground();
    }

    /**
     * Creates a fresh drawable on each call from isEnabled(): enabled uses the primary fill,
     * disabled the disabled fill, with corner value 28f passed to createRoundedSolidDrawable.
     * Callers can invoke it to refresh the fill.
     */
    public final void updateBackground() {
        setBackground(ShapeKt.createRoundedSolidDrawable(
                getContext(),
                ContextCompat.getColor(
                        getContext(),
                        isEnabled()
                                ? R.color.color347_teen_mode_primary_button
                                : R.color.color349_teen_mode_button_disabled_bg
                ),
                28f
        ));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled runs first so that isEnabled() inside updateBackground already reports
        // the new state; reversed, the old fill would be drawn.
        super.setEnabled(enabled);
        // Disabled text takes the same colour TeenModeSecondaryButton always uses, paired with the
        // same disabled fill.
        setTextColor(ContextCompat.getColor(
                getContext(),
                enabled
                        ? R.color.color025_semantic_background_white
                        : R.color.color345_teen_mode_title_text
        ));
        updateBackground();
    }
}
