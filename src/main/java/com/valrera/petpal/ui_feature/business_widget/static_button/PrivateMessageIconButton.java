/*
 * A fixed IconTextButton for sending a private message. All constructors meet in the
 * three-argument one, which assigns the private-message drawable and label after superclass
 * construction, once per instance.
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
 * 私信 icon 按钮。
 * </p>
 */
public final class PrivateMessageIconButton extends IconTextButton {
    public PrivateMessageIconButton(@NonNull Context context) {
        this(context, null);
    }

    public PrivateMessageIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so the three-argument path sees no default style
        // attribute.
        this(context, attrs, 0);
    }

    public PrivateMessageIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setIcon(R.drawable.style299_share_action_private_message);
        setText("私信");
    }
}
