/*
 * A frame layout that inflates the merge-forward bubble card layout, adds it as its child, and
 * keeps the binding in a public final field so callers can reach its child views directly. The
 * field is set once, in the three-argument constructor, which every other constructor ends in.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.mergeforward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMergeForwardBubbleCardBinding;

public final class MergeForwardBubbleCardView extends FrameLayout {
    public final WidgetMergeForwardBubbleCardBinding binding;

    public MergeForwardBubbleCardView(Context context) {
        this(context, null, 6, 0);
    }

    public MergeForwardBubbleCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask means the attribute set was left out
    public MergeForwardBubbleCardView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public MergeForwardBubbleCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        WidgetMergeForwardBubbleCardBinding widgetMergeForwardBubbleCardBinding = WidgetMergeForwardBubbleCardBinding.inflate(LayoutInflater.from(context), this, true);
        // Throws NullPointerException if inflate returned null, so binding is never null once the
        // constructor finishes.
        widgetMergeForwardBubbleCardBinding.getClass();
        this.binding = widgetMergeForwardBubbleCardBinding;
    }
}
