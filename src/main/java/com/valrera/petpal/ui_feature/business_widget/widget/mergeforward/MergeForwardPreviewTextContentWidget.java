/*
 * A frame layout that inflates the merge-forward text preview layout into itself and holds an
 * emoji action that is resolved lazily. The LazyValue wraps a DependencyProvider built from the
 * context, so the IEmojiAction is fetched only when getEmojiAction first reads it, not at
 * construction.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.mergeforward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.core.domain.emoji.IEmojiAction;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMergeForwardPreviewTextContentBinding;

import unnamed.DependencyProvider;
import unnamed.LazyValue;
import unnamed.TextContentCompanion;

public final class MergeForwardPreviewTextContentWidget extends FrameLayout {
    public static final TextContentCompanion Companion = new TextContentCompanion();
    public final LazyValue emojiAction$delegate;

    public MergeForwardPreviewTextContentWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Uses the two-argument inflate, unlike the sibling views that pass attachToParent as
        // true; the binding is not kept.
        WidgetMergeForwardPreviewTextContentBinding.inflate(LayoutInflater.from(context), this);
        // Construction only stores the provider; the lookup runs on the first getValue.
        this.emojiAction$delegate = new LazyValue(new DependencyProvider(context, 2));
    }

    private final IEmojiAction getEmojiAction() {
        // The cast happens on each read, so a provider that yields another type would throw
        // ClassCastException here.
        return (IEmojiAction) this.emojiAction$delegate.getValue();
    }

    public MergeForwardPreviewTextContentWidget(Context context) {
        this(context, null, 6, 0);
    }

    public MergeForwardPreviewTextContentWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask means the attribute set was left out
    public MergeForwardPreviewTextContentWidget(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
