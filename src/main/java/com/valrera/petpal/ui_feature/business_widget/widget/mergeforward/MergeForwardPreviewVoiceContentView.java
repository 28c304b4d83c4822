/*
 * A frame layout that inflates the merge-forward voice preview layout and adds it as a child at
 * construction.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.mergeforward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMergeForwardPreviewVoiceContentBinding;

public final class MergeForwardPreviewVoiceContentView extends FrameLayout {
    public MergeForwardPreviewVoiceContentView(Context context) {
        // Mask 6 drops the attribute set; the chain ends in the three-argument constructor with
        // style 0.
        this(context, null, 6, 0);
    }

    public MergeForwardPreviewVoiceContentView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set; the style still defaults to 0.
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask means the attribute set was left out
    public MergeForwardPreviewVoiceContentView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public MergeForwardPreviewVoiceContentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The binding is discarded, so children are found through the view tree.
        WidgetMergeForwardPreviewVoiceContentBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
