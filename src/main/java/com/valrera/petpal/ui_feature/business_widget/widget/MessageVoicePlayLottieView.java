/*
 * Plays a looping Lottie voice-message animation whose resource depends on the message side, with
 * an optional time limit. The main-thread handler holds at most one pending stopRunnable. Starting
 * playback, switching direction while playing and changing the limit each remove it and repost it
 * for maxPlayTimeMs. Stopping or detaching removes it, and a limit of 0 posts nothing.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageVoicePlayLottieBinding;

import unnamed.RunnableTask;

public final class MessageVoicePlayLottieView extends FrameLayout {
    public static final int STABILITY;

    /**
     * True from setAnimating(true) until stopAnimation or detach; setAnimating compares against
     * it, so repeating the same value does nothing.
     */
    public boolean animating;

    public final WidgetMessageVoicePlayLottieBinding binding;
    public final Handler handler;
    public boolean isLeft;
    /**
     * Limit in milliseconds for one playback run; negatives are clamped to 0, and 0 means no timed
     * stop is posted.
     */
    public long maxPlayTimeMs;
    public final RunnableTask stopRunnable;

    static {
        STABILITY = 0;
    }

    public MessageVoicePlayLottieView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetMessageVoicePlayLottieBinding inflate = WidgetMessageVoicePlayLottieBinding.inflate(LayoutInflater.from(context), this, true);
        inflate.getClass();
        this.binding = inflate;
        this.handler = new Handler(Looper.getMainLooper());
        this.stopRunnable = new RunnableTask(this, 8);
        // A repeat count of -1 makes the animation loop without end, so it ends only when
        // cancelled.
        inflate.lottieVoice.setRepeatCount(-1);
        // isLeft is still false at this point, so the second animation resource is loaded until
        // setDirection(true) swaps it.
        this.binding.lottieVoice.setAnimation(this.isLeft ? R.raw.style005_message_voice_play_left_lottie : R.raw.style006_message_voice_play_right_lottie);
        stopAnimation();
    }

    public final void stopAnimation() {
        this.animating = false;
        this.handler.removeCallbacks(this.stopRunnable);
        WidgetMessageVoicePlayLottieBinding widgetMessageVoicePlayLottieBinding = this.binding;
        widgetMessageVoicePlayLottieBinding.lottieVoice.cancelAnimation();
        // Resetting progress to 0 leaves the first frame showing rather than the frame where it
        // was cancelled.
        widgetMessageVoicePlayLottieBinding.lottieVoice.setProgress(0.0f);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Drops the pending stop so it cannot fire after detach. The animating flag is cleared
        // so a later setAnimating(true) starts playback again.
        this.animating = false;
        this.handler.removeCallbacks(this.stopRunnable);
        this.binding.lottieVoice.cancelAnimation();
        super.onDetachedFromWindow();
    }

    public final void setAnimating(boolean z) {
        if (this.animating != z) {
            if (!z) {
                stopAnimation();
                return;
            }
            this.animating = true;
            this.binding.lottieVoice.setRepeatCount(-1);
            this.binding.lottieVoice.playAnimation();
            this.handler.removeCallbacks(this.stopRunnable);
            long j = this.maxPlayTimeMs;
            if (j > 0) {
                this.handler.postDelayed(this.stopRunnable, j);
            }
        }
    }

    public final void setDirection(boolean z) {
        // After the resource swap, a running animation is played again and its time limit starts
        // over at full length; a stopped one is reset to its first frame.
        if (this.isLeft != z) {
            this.isLeft = z;
            this.binding.lottieVoice.setAnimation(z ? R.raw.style005_message_voice_play_left_lottie : R.raw.style006_message_voice_play_right_lottie);
            if (this.animating) {
                this.animating = true;
                this.binding.lottieVoice.setRepeatCount(-1);
                this.binding.lottieVoice.playAnimation();
                this.handler.removeCallbacks(this.stopRunnable);
                long j = this.maxPlayTimeMs;
                if (j > 0) {
                    this.handler.postDelayed(this.stopRunnable, j);
                    return;
                }
                return;
            }
            stopAnimation();
        }
    }

    public final void setMaxPlayTimeMs(long j) {
        if (j < 0) {
            j = 0;
        }
        this.maxPlayTimeMs = j;
        // While playing, the limit counts from this call: with 3000 ms already played,
        // setMaxPlayTimeMs(5000) posts stopRunnable 5000 ms from now, about 8000 ms after playback
        // began.
        if (this.animating) {
            this.handler.removeCallbacks(this.stopRunnable);
            long j2 = this.maxPlayTimeMs;
            if (j2 > 0) {
                this.handler.postDelayed(this.stopRunnable, j2);
            }
        }
    }

    // Bit 2 of the mask drops the attribute set.
    public MessageVoicePlayLottieView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public MessageVoicePlayLottieView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public MessageVoicePlayLottieView(Context context) {
        this(context, null, 6, 0);
    }
}
