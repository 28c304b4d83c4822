/*
 * Long-press menu button for forwarding a message, showing the forward icon and the label 转发.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

/** 转发 */
public final class MessageLongPressForwardButton extends BaseMessageLongPressMenuButton {
    public MessageLongPressForwardButton(Context context) {
        this(context, null);
    }

    public MessageLongPressForwardButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLongPressForwardButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        // The one- and two-argument constructors end here with null attributes and style 0, so
        // every form gets the same setup.
        super(context, attrs, defStyleAttr);
        setActionIcon(R.drawable.style808_message_long_press_ic_forward);
        setActionText("转发");
    }
}
