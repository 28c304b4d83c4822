/*
 * Shows a fixed Chinese label, set and styled by a shared text appearance in the constructor, so
 * the view needs no setup calls after it is created.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valrera.petpal.core.resource.R;

/** 作者声明：内容由AI生成 */
public final class AiGeneratedLabelWidget extends AppCompatTextView {
    public AiGeneratedLabelWidget(Context context) {
        this(context, null, 6, 0);
    }

    public AiGeneratedLabelWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public AiGeneratedLabelWidget(Context context, AttributeSet attributeSet, int i, int i3) {
        // Bit 2 of i decides whether attributeSet is dropped: the one-argument constructor passes
        // 6 (6 & 2 = 2, so null), and the two-argument one passes 4 (4 & 2 = 0, so kept).
        this(context, (i & 2) != 0 ? null :  attributeSet, 0);
    }

    public AiGeneratedLabelWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setText("作者声明：内容由AI生成");
        setTextAppearance(R.style.Text_H5_12_Regular_OnDark);
    }
}
