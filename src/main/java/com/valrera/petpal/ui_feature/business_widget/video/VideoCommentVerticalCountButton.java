/*
 * A comment button that inflates its icon and count label from a binding and keeps the label in
 * step with a count field that is never negative. setCount is the one method that writes both the
 * field and the label. setIconSize changes only the icon's layout size.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.fast.NumberFastFunc;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoCommentVerticalCountButtonBinding;

/** 评论图标，商业模块 */
public final class VideoCommentVerticalCountButton extends LinearLayout {
    public final WidgetVideoCommentVerticalCountButtonBinding binding;

    /** 评论数量 */
    public int count;

    public VideoCommentVerticalCountButton(Context context) {
        this(context, null, 6, 0);
    }

    public VideoCommentVerticalCountButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public VideoCommentVerticalCountButton(Context context, AttributeSet attributeSet, int i, int i3) {
        this(context, (i & 2) != 0 ? null :  attributeSet, 0);
    }

    public VideoCommentVerticalCountButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated with attachToRoot true, so the binding's views become children of this layout.
        WidgetVideoCommentVerticalCountButtonBinding root = WidgetVideoCommentVerticalCountButtonBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = root;
        // A shadow radius of 3 with zero x and y offsets draws a halo around the label text rather
        // than a shifted drop shadow.
        this.binding.countText.setShadowLayer(3.0f, 0.0f, 0.0f, 1711276032);
        // Calling setCount here makes the label start on the placeholder word instead of whatever
        // the layout file holds.
        setCount(0);
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        // Negative counts are stored and shown as 0; for example, setCount(-3) shows the
        // placeholder word.
        if (i < 0) {
            i = 0;
        }
        this.count = i;
        // Zero shows the word 评论 instead of a number; any other count is formatted by
        // NumberFastFunc.formatCount.
        this.binding.countText.setText(i == 0 ? "评论" : NumberFastFunc.INSTANCE.formatCount(i));
    }

    public final void setIconSize(float f4) {
        // f4 is in dp and is converted to pixels for both sides. The icon's existing layout params
        // are changed and then set back, so the icon is laid out again.
        ViewGroup.LayoutParams layoutParams = this.binding.commentIcon.getLayoutParams();
        Context context = getContext();
        layoutParams.width = AndroidFastFuncKt.dpToPx(f4, context);
        Context context2 = getContext();
        layoutParams.height = AndroidFastFuncKt.dpToPx(f4, context2);
        this.binding.commentIcon.setLayoutParams(layoutParams);
    }
}
