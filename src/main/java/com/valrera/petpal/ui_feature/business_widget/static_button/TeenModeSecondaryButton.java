/*
 * A centred, fixed-style text button. All constructors end in the three-argument one, which sets
 * gravity, a 16 text size, text colour and a rounded solid background once.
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
 * 青少年模式次要按钮。
 * </p>
 */
public final class TeenModeSecondaryButton extends AppCompatTextView {
    public TeenModeSecondaryButton(@NonNull Context context) {
        this(context, null);
    }

    public TeenModeSecondaryButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeenModeSecondaryButton(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextSize(16f);
        setTextColor(ContextCompat.getColor(context, R.color.color345_teen_mode_title_text));
        // setEnabled is not overridden, so this background stays the same whatever the enabled
        // state; it matches TeenModePrimaryButton's disabled look.
        setBackground(ShapeKt.createRoundedSolidDrawable(
                context,
                ContextCompat.getColor(context, R.color.color349_teen_mode_button_disabled_bg),
                28f
        ));
    }
}
