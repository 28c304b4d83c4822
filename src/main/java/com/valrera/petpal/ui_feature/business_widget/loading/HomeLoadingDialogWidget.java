/*
 * A loading dialog body: it inflates a layout with a text view, paints its own rounded background
 * from a color resource, and lets callers change the message through setLoadingText.
 */
package com.valrera.petpal.ui_feature.business_widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetHomeLoadingDialogBinding;

/**
 * 首页加载弹窗控件，带圆角背景和加载提示文本。
 */
public final class HomeLoadingDialogWidget extends FrameLayout {

    public final WidgetHomeLoadingDialogBinding binding;

    public HomeLoadingDialogWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background is applied to this frame itself, behind the inflated children, using the
        // dialog background color resolved from the context.
        this.binding = WidgetHomeLoadingDialogBinding.inflate(LayoutInflater.from(context), this, true);
        // 设置背景
        setBackground(ShapeKt.createGradientDrawable4Dp(getContext(),
                ContextCompat.getColor(getContext(), R.color.color331_business_widget_home_loading_dialog_bg),
                8));
    }

    /**
     * 设置加载时显示的文本。
     * @param text 要显示的文本。
     */
    public final void setLoadingText(String text) {
        // Each call replaces the shown text; the value is not stored anywhere else in this class.
        binding.tvLoadingText.setText(text);
    }

    public HomeLoadingDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public HomeLoadingDialogWidget(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        // Bit 2 of defaultsMask decides whether attrs survive: 4 keeps them and 6 drops them,
        // while the style attribute is always 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public HomeLoadingDialogWidget(Context context) {
        this(context, null, 6, 0);
    }
}
