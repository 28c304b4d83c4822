/*
 * Long-press menu button for copying, set up with the copy icon and the label 复制.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

/** 复制 */
public final class MessageLongPressCopyButton extends BaseMessageLongPressMenuButton {
    public MessageLongPressCopyButton(Context context) {
        this(context, null);
    }

    public MessageLongPressCopyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and style 0, so every form gets the
     * same icon and text.
     */
    public MessageLongPressCopyButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setActionIcon(R.drawable.style806_message_long_press_ic_copy);
        setActionText("复制");
    }
}
