/*
 * Long-press menu button for recalling a sent message, with the revoke icon and the label 撤回.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

/** 撤回 */
public final class MessageLongPressRevokeButton extends BaseMessageLongPressMenuButton {
    public MessageLongPressRevokeButton(Context context) {
        this(context, null);
    }

    public MessageLongPressRevokeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLongPressRevokeButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        // Arguments pass straight to the base class; the icon and label are set only after it has
        // finished constructing.
        super(context, attrs, defStyleAttr);
        setActionIcon(R.drawable.style810_message_long_press_ic_revoke);
        setActionText("撤回");
    }
}
