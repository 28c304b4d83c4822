/*
 * Hosts an inflated link-preview layout in a FrameLayout and lets callers force its width.
 */
package com.valrera.petpal.ui_feature.business_widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageLinkPreviewBinding;

/** 链接预览卡片 */
public final class Msg13LinkPreviewWidget extends FrameLayout {

    /**
     * Binding to the layout inflated in the constructor; callers fill the preview through its
     * child views.
     */
    public final WidgetMessageLinkPreviewBinding binding;

    public Msg13LinkPreviewWidget(Context context) {
        this(context, null, 0);
    }

    public Msg13LinkPreviewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Msg13LinkPreviewWidget(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetMessageLinkPreviewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setContentWidth(int width) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
        } else {
            // Before the widget has layout params, new ones are made with the requested width and
            // wrap-content height.
            layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This runs even when existing params were edited in place, because setLayoutParams is
        // what asks for a new layout.
        setLayoutParams(layoutParams);
    }
}
