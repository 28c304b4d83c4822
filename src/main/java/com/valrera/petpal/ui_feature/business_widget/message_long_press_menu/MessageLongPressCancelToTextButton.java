/*
 * Long-press menu button for cancelling text conversion, with its own icon and a label split over
 * two lines by a newline.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.valrera.petpal.core.resource.R;

/** 取消转文字 */
public final class MessageLongPressCancelToTextButton extends BaseMessageLongPressMenuButton {
    public MessageLongPressCancelToTextButton(Context context) {
        this(context, null);
    }

    public MessageLongPressCancelToTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLongPressCancelToTextButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this button changes text size, giving 8 sp for the two-line label split by "\n".
        setActionIcon(R.drawable.style813_message_long_press_ic_cancel_to_text);
        setActionText("取消\n转文字");
        // Applied through the base class binding after the label is set, so it overrides the
        // layout's default size.
        getBinding().tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0f);
    }
}
