/*
 * Shows a network error bar with one message line, starting with a default connection-failure
 * message. setText controls the message view's visibility, while setVisible shows or hides the
 * whole bar. A bar can therefore be visible with its text hidden.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetNetworkErrorBarBinding;

import unnamed.StringUtils;

public final class NetworkErrorBarWidget extends LinearLayout {

    public final WidgetNetworkErrorBarBinding binding;

    public NetworkErrorBarWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetNetworkErrorBarBinding inflate = WidgetNetworkErrorBarBinding.inflate(LayoutInflater.from(context), this);
        inflate.getClass();
        this.binding = inflate;
        // The default message goes through setText, so the text view starts visible.
        setText("当前无法连接网络，可检查网络设置是否正常");
    }

    public final String getText() {
        return this.binding.textMessage.getText().toString();
    }

    public final void setText(String str) {
        WidgetNetworkErrorBarBinding widgetNetworkErrorBarBinding = this.binding;
        // Null is stored as an empty string, so getText then returns "" rather than null.
        widgetNetworkErrorBarBinding.textMessage.setText(str != null ? str : "");
        View textMessage = widgetNetworkErrorBarBinding.textMessage;
        textMessage.getClass();
        // Null or blank text hides only the message view; the bar keeps its own visibility.
        textMessage.setVisibility((str == null || StringUtils.isBlank(str)) ? View.GONE : View.VISIBLE);
    }

    public final void setVisible(boolean z) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        setVisibility(z ? View.VISIBLE : View.GONE);
    }

    // Bit 2 of the mask drops the attribute set.
    public NetworkErrorBarWidget(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public NetworkErrorBarWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public NetworkErrorBarWidget(Context context) {
        this(context, null, 6, 0);
    }
}
