package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetTeenModeStateContentBinding;

import kotlin.text.StringsKt;

/**
 * Shows an icon, a title and a description. The layout is inflated straight into this frame.
 */
public final class TeenModeStateContentWidget extends FrameLayout {

    public final WidgetTeenModeStateContentBinding binding;

    public TeenModeStateContentWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bridge for Kotlin default arguments: bit 2 of the mask drops the attribute set.
    public TeenModeStateContentWidget(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public TeenModeStateContentWidget(Context context) {
        this(context, null, 6, 0);
    }

    public TeenModeStateContentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetTeenModeStateContentBinding binding = WidgetTeenModeStateContentBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = binding;
    }

    /**
     * The text is set even when blank. The view is GONE for null text or text StringsKt.isBlank
     * reports as blank, and VISIBLE otherwise.
     */
    public final void setDescText(String text) {
        WidgetTeenModeStateContentBinding current = this.binding;
        current.tvDesc.setText(text);
        View descView = current.tvDesc;
        descView.setVisibility(text != null && !StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);

    }

    public final void setIconRes(int iconRes) {
        this.binding.ivIcon.setImageResource(iconRes);
    }

    public final void setTitleText(String text) {
        this.binding.tvTitle.setText(text);
    }
}
