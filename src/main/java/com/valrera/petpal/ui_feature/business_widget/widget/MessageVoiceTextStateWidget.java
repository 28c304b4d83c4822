/*
 * Hosts the voice-message text-state layout and keeps an integer state that starts at 1. It also
 * holds a callback that may be pending on this view's message queue, which is removed and dropped
 * when the view leaves the window.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageVoiceTextStateBinding;

import unnamed.MessageVoiceTextStateCompanion;
import unnamed.TaskRunnable;

public final class MessageVoiceTextStateWidget extends FrameLayout {
    public static final MessageVoiceTextStateCompanion Companion = new MessageVoiceTextStateCompanion();

    public final WidgetMessageVoiceTextStateBinding binding;
    /**
     * Whatever is stored here is removed from the view's queue on detach and then cleared, so it
     * does not run against a detached view.
     */
    public TaskRunnable pendingCallback;
    public int state;

    public MessageVoiceTextStateWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetMessageVoiceTextStateBinding inflate = WidgetMessageVoiceTextStateBinding.inflate(LayoutInflater.from(context), this, true);
        inflate.getClass();
        this.binding = inflate;
        this.state = 1;
    }

    public final int dpToPx(int i) {
        // The product is truncated toward zero, not rounded: 10 dp at density 2.75 gives 27.5,
        // returned as 27.
        return (int) (i * getResources().getDisplayMetrics().density);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        TaskRunnable taskRunnable = this.pendingCallback;
        if (taskRunnable != null) {
            removeCallbacks(taskRunnable);
        }
        this.pendingCallback = null;
        super.onDetachedFromWindow();
    }

    // Bit 2 of the mask drops the attribute set.
    public MessageVoiceTextStateWidget(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public MessageVoiceTextStateWidget(Context context, AttributeSet attributeSet) {
        // Passing 4 keeps attributeSet because 4 & 2 is 0.
        this(context, attributeSet, 4, 0);
    }

    public MessageVoiceTextStateWidget(Context context) {
        this(context, null, 6, 0);
    }
}
