/*
 * A fixed IconTextButton for sharing to WeChat friends. The one- and two-argument constructors
 * delegate with null attrs and 0 defStyleAttr, so the drawable and label are always assigned in
 * the three-argument constructor, after superclass setup.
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
 * 微信好友 icon 按钮。
 * </p>
 */
public final class WeChatFriendsIconButton extends IconTextButton {
    public WeChatFriendsIconButton(@NonNull Context context) {
        this(context, null);
    }

    public WeChatFriendsIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeChatFriendsIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        // Superclass construction completes before the icon and text are applied.
        super(context, attrs, defStyleAttr);
        setIcon(R.drawable.style300_share_action_wechat_friend);
        setText("微信好友");
    }
}
