/*
 * A fixed IconTextButton for opening permission settings. The shorter constructors forward to the
 * three-argument one, which calls super before setting the drawable and label, so the button shows
 * the same content however it was created.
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
 * '权限设置' icon 按钮。
 * </p>
 */
public final class PermissionSettingsIconButton extends IconTextButton {
    public PermissionSettingsIconButton(@NonNull Context context) {
        this(context, null);
    }

    public PermissionSettingsIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A defStyleAttr of 0 tells the superclass to use no theme-supplied default style.
        this(context, attrs, 0);
    }

    public PermissionSettingsIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setIcon(R.drawable.style305_share_action_permission_settings);
        setText("权限设置");
    }
}
