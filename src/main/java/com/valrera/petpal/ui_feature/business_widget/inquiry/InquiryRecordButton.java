/*
 * A tappable inquiry-record entry. It inflates a fixed layout and turns the whole frame into one
 * clickable, focusable target whose content description comes from a string resource.
 */
package com.valrera.petpal.ui_feature.business_widget.inquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetInquiryRecordButtonBinding;

/**
 * 问一问历史记录控件
 */
public final class InquiryRecordButton extends FrameLayout {

    public InquiryRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding that inflate returns is discarded, and this class never touches the child
        // views again.
        WidgetInquiryRecordButtonBinding.inflate(LayoutInflater.from(context), this, true);
        
        // 设置无障碍描述并允许点击、获取焦点
        setContentDescription(context.getString(R.string.inquiry_record));
        setClickable(true);
        setFocusable(true);
    }

    public InquiryRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public InquiryRecordButton(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        // A defaultsMask with bit 2 set, such as the 6 from the one-argument constructor, nulls
        // attrs; defStyleAttr is fixed at 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public InquiryRecordButton(Context context) {
        this(context, null, 6, 0);
    }
}
