/*
 * Inflates a layout into itself and shows a fixed label followed by the keyword in its title text.
 * Any non-blank keyword is coloured with the app's primary colour. The constructor calls
 * setKeyword with an empty string, so the title shows the bare label before any caller sets a
 * keyword.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.core.resource.ColorManager;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetSearchPhoneActionBinding;

import unnamed.StringUtils;

/**
 * 搜索手机号 action。
 *
 * <p>输入语义：{@link #setKeyword(String)} 写入手机号字符串，高亮关键词部分。</p>
 */
public final class SearchPhoneActionWidget extends FrameLayout {
    public final WidgetSearchPhoneActionBinding binding;

    public SearchPhoneActionWidget(Context context) {
        this(context, null);
    }

    public SearchPhoneActionWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchPhoneActionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout as this frame's child; binding keeps
        // the reference that setKeyword writes to.
        binding = WidgetSearchPhoneActionBinding.inflate(LayoutInflater.from(context), this, true);
        setKeyword("");
    }

    /** 更新搜索关键词预览。 */
    public void setKeyword(String keyword) {
        String prefix = "搜索手机号：";
        String fullText = prefix + keyword;
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        // A blank keyword gets no span, so only the plain label shows.
        if (!StringUtils.isBlank(keyword)) {
            // The span covers exactly the keyword after the label: with the six-character label,
            // keyword 138 spans offsets 6 to 9. The colour is read from the current context on
            // each call.
            spannable.setSpan(
                    new ForegroundColorSpan(ColorManager.INSTANCE.getPrimary(getContext())),
                    prefix.length(),
                    prefix.length() + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        // The text is rebuilt from scratch each time, so no span from an earlier keyword remains.
        binding.tvTitle.setText(spannable);
    }
}
