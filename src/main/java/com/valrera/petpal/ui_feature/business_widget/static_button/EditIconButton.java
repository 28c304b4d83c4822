/*
 * A fixed IconTextButton for the edit action. The one- and two-argument constructors forward null
 * attrs and 0 defStyleAttr, so the drawable and label are set in one place only, after superclass
 * construction.
 */
package com.valrera.petpal.ui_feature.business_widget.static_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.IconTextButton;

/**
 * <p>
 * '编辑' icon 按钮。
 * </p>
 */
public final class EditIconButton extends IconTextButton {
    public EditIconButton(@NonNull Context context) {
        this(context, null);
    }

    public EditIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 skips any default style lookup from the theme.
        this(context, attrs, 0);
    }

    public EditIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setIcon(R.drawable.style304_share_action_edit);
        setText("编辑");
    }
}
