/*
 * A fixed IconTextButton for the opposite blacklist action. The short constructors pass null attrs
 * and 0 defStyleAttr to the three-argument one, which sets the icon and label after the superclass
 * is initialised.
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
 * 将用户从黑名单中移除 icon 按钮。
 * </p>
 */
public final class CancelBlackUserListIconButton extends IconTextButton {
    public CancelBlackUserListIconButton(@NonNull Context context) {
        this(context, null);
    }

    public CancelBlackUserListIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelBlackUserListIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // Same drawable as AddBlackUserListIconButton, so anything that must tell the two buttons
        // apart can only rely on the label text.
        setIcon(R.drawable.style284_blacklist_action_icon);
        setText("取消拉黑");
    }
}
