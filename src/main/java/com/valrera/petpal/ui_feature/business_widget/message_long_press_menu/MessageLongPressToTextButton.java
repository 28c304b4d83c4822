/*
 * Long-press menu button for converting a message to text, with its icon and the single-line label
 * 转文字.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

/** 转文字 */
public final class MessageLongPressToTextButton extends BaseMessageLongPressMenuButton {
    public MessageLongPressToTextButton(Context context) {
        this(context, null);
    }

    public MessageLongPressToTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLongPressToTextButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setActionIcon(R.drawable.style811_message_long_press_ic_to_text);
        // Unlike the cancel button, this label fits on one line and keeps the base text size.
        setActionText("转文字");
    }
}
