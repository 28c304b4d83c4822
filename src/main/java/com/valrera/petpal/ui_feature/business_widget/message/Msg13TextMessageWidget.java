/*
 * Hosts an inflated text-message layout and holds a callback meant for double clicks on its text.
 */
package com.valrera.petpal.ui_feature.business_widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageTextMessageBinding;

import kotlin.jvm.functions.Function0;

/** 文字消息 */
public final class Msg13TextMessageWidget extends FrameLayout {

    public final WidgetMessageTextMessageBinding binding;
    /**
     * Null until setOnTextDoubleClick runs; each later call replaces the stored listener, and
     * passing null clears it.
     */
    public Function0 doubleClickListener;

    public Msg13TextMessageWidget(Context context) {
        this(context, null, 0);
    }

    public Msg13TextMessageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Msg13TextMessageWidget(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The third argument attaches the inflated views as children of this FrameLayout.
        binding = WidgetMessageTextMessageBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnTextDoubleClick(Function0 listener) {
        doubleClickListener = listener;
    }
}
