/*
 * Long-press menu button for quoting a message in a reply, with the reply icon and the label 引用.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

/** 引用 */
public final class MessageLongPressReplyButton extends BaseMessageLongPressMenuButton {
    public MessageLongPressReplyButton(Context context) {
        this(context, null);
    }

    public MessageLongPressReplyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLongPressReplyButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setActionIcon(R.drawable.style807_message_long_press_ic_reply);
        // Apart from the icon and label, everything comes from BaseMessageLongPressMenuButton.
        setActionText("引用");
    }
}
