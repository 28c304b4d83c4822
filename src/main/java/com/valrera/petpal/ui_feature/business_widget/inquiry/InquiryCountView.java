/*
 * Shows the total inquiry count as a formatted string resource inside an inflated layout. The
 * constructor inflates the binding and then writes a count of zero, so the text is never blank
 * before a caller sets a real value.
 */
package com.valrera.petpal.ui_feature.business_widget.inquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetInquiryCountBinding;

import unnamed.InquiryCountViewCompanion;

/**
 * 问一问总次数显示控件
 */
public final class InquiryCountView extends FrameLayout {
    private static final InquiryCountViewCompanion Companion = new InquiryCountViewCompanion();

    public final WidgetInquiryCountBinding binding;

    public InquiryCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding must be assigned before setInquiryCount runs below, because that method
        // writes through it.
        this.binding = WidgetInquiryCountBinding.inflate(LayoutInflater.from(context), this, true);
        
        // 初始化默认值
        setInquiryCount(0);
    }

    /**
     * 设置问一问总次数
     * @param count 问一问总次数
     */
    public final void setInquiryCount(int count) {
        // The count is put into the format resource on every call and nothing is cached, so
        // repeated calls simply overwrite the text.
        String countText = getContext().getString(R.string.inquiry_count_format_with_label, count);
        binding.tvInquiryCount.setText(countText);
    }

    public InquiryCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public InquiryCountView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public InquiryCountView(Context context) {
        this(context, null, 6, 0);
    }
}
