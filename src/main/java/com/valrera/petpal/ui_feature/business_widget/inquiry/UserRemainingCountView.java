/*
 * A container that only inflates its layout and exposes the binding, so callers fill in the
 * remaining count themselves through that public field.
 */
package com.valrera.petpal.ui_feature.business_widget.inquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserRemainingCountBinding;

/**
 * 用户剩余问一问次数显示控件
 */
public final class UserRemainingCountView extends FrameLayout {

    /**
     * This field is public so owners can reach the child views directly; it is assigned once in
     * the constructor and never replaced.
     */
    public final WidgetUserRemainingCountBinding binding;

    public UserRemainingCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = WidgetUserRemainingCountBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public UserRemainingCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public UserRemainingCountView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        // With a mask of 4, bit 2 is clear and attrs pass through; with 6, they become null.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public UserRemainingCountView(Context context) {
        this(context, null, 6, 0);
    }
}
