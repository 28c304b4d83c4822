/*
 * Long-press menu button for multiple selection, with its icon and the label 多选.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

/** 多选 */
public final class MessageLongPressMultiSelectButton extends BaseMessageLongPressMenuButton {
    public MessageLongPressMultiSelectButton(Context context) {
        this(context, null);
    }

    public MessageLongPressMultiSelectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLongPressMultiSelectButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        // Every constructor form reaches this one, with null attributes and style 0 when omitted,
        // so all share the same icon and label.
        super(context, attrs, defStyleAttr);
        setActionIcon(R.drawable.style809_message_long_press_ic_multi_select);
        setActionText("多选");
    }
}
