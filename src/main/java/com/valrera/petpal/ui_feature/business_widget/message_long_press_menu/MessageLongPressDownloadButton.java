/*
 * Long-press menu button for downloading, with the download icon and the label 下载.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

/** 下载 */
public final class MessageLongPressDownloadButton extends BaseMessageLongPressMenuButton {
    public MessageLongPressDownloadButton(Context context) {
        this(context, null);
    }

    public MessageLongPressDownloadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLongPressDownloadButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Icon and label are set in the constructor, so each instance shows them from creation
        // without further calls.
        setActionIcon(R.drawable.style812_message_long_press_ic_download);
        setActionText("下载");
    }
}
