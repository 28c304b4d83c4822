/*
 * Rocks an image by rotating it about its center while the isShaking flag is on. startShaking and
 * stopShaking flip the flag and start or cancel the animation. Window detach and visibility
 * changes cancel the running animators, and becoming visible again restarts them while the flag is
 * still set. Each cycle begins with a swing from 0 to -15 degrees lasting a quarter of
 * shakeDurationMs. Its update listener and end listener both receive this view, and the end
 * listener also gets a follow-up length of two quarters. The two animator fields hold the running
 * phases so that every restart or stop can cancel them first.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageShakeAnimationCompanion;
import unnamed.ShakeRotationListener;
import unnamed.ShakeSequenceListener;

public final class ImageShakeAnimationView extends AppCompatImageView {
    public static final ImageShakeAnimationCompanion Companion = new ImageShakeAnimationCompanion();
    public ValueAnimator shakeAnimator;
    public ValueAnimator followUpAnimator;
    public boolean isShaking;
    /**
     * With the default 1400 ms, the first swing lasts 350 ms and the follow-up length passed on is
     * 700 ms.
     */
    public long shakeDurationMs = 1400;

    public ImageShakeAnimationView(Context context) {
        this(context, null, 6, 0);
    }

    public ImageShakeAnimationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ImageShakeAnimationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Bit 2 of mask drops the attribute set; the style attribute always falls back to 0.
    public ImageShakeAnimationView(Context context, AttributeSet attributeSet, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final void startShakeAnimator() {
        // Any running phase is cancelled and cleared first, so two cycles never drive the rotation
        // at the same time.
        ValueAnimator valueAnimator = this.shakeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.shakeAnimator = null;
        ValueAnimator valueAnimator2 = this.followUpAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        this.followUpAnimator = null;
        long j3 = this.shakeDurationMs;
        // Durations below 1 ms are raised to 1. Integer division below still turns anything under
        // 4 ms into a zero-length swing.
        if (j3 < 1) {
            j3 = 1;
        }
        long j4 = j3 / 4;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, -15.0f});
        ofFloat.setDuration(j4);
        ofFloat.addUpdateListener(new ShakeRotationListener(this, 0));
        // The end listener receives twice the quarter length, for example 2 × 350 = 700 ms at the
        // default duration.
        ofFloat.addListener(new ShakeSequenceListener(this, 2L * j4));
        ofFloat.start();
        this.shakeAnimator = ofFloat;
    }

    public final void startShaking() {
        // Repeated calls while already shaking return early, so a running cycle is not restarted
        // from the beginning.
        if (this.isShaking) {
            return;
        }
        this.isShaking = true;
        // Rotation is reset so every shake starts from upright rather than from a leftover angle.
        setRotation(0.0f);
        startShakeAnimator();
    }

    public final void stopShaking() {
        if (!this.isShaking) {
            return;
        }
        this.isShaking = false;
        ValueAnimator valueAnimator = this.shakeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.shakeAnimator = null;
        ValueAnimator valueAnimator2 = this.followUpAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        this.followUpAnimator = null;
        // Rotation returns to 0 after cancelling, so the image is left upright wherever the swing
        // was interrupted.
        setRotation(0.0f);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.isShaking) {
            startShaking();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // stopShaking clears isShaking as well as cancelling the animators.
        stopShaking();
    }

    @Override
    public final void onSizeChanged(int i2, int i3, int i4, int i5) {
        super.onSizeChanged(i2, i3, i4, i5);
        // The pivot is set only for a positive size, so the rotation is about the center. A 48×48
        // px view pivots at (24, 24).
        if (i2 > 0 && i3 > 0) {
            float f = (float) 2;
            setPivotX(((float) i2) / f);
            setPivotY(((float) i3) / f);
        }
    }

    @Override
    public final void onVisibilityChanged(View view, int i2) {
        super.onVisibilityChanged(view, i2);
        // 0 is View.VISIBLE, while 4 and 8 are INVISIBLE and GONE.
        if (i2 == 0) {
            if (this.isShaking) {
                // The animators were cancelled while hidden, so restart them directly.
                startShakeAnimator();
            }
        } else if (i2 == 4 || i2 == 8) {
            // The animators are cancelled but isShaking stays true, which lets the VISIBLE branch
            // above restart the cycle.
            if (this.isShaking) {
                ValueAnimator valueAnimator = this.shakeAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                ValueAnimator valueAnimator2 = this.followUpAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                this.shakeAnimator = null;
                this.followUpAnimator = null;
            }
        }
    }

    public final void setAnimating(boolean isAnimating) {
        // Alias that behaves exactly like setShakeAnimating.
        setShakeAnimating(isAnimating);
    }

    public final void setShakeAnimating(boolean isAnimating) {
        // Asking for the state already in effect does nothing.
        if (this.isShaking == isAnimating) {
            return;
        }
        if (isAnimating) {
            startShaking();
        } else {
            stopShaking();
        }
    }

    public final void setShakeAnimationDurationMs(long durationMs) {
        // Zero or negative durations are ignored and the previous value is kept. When not shaking,
        // the new value applies at the next start.
        if (durationMs > 0) {
            this.shakeDurationMs = durationMs;
            if (this.isShaking) {
                ValueAnimator valueAnimator = this.shakeAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                ValueAnimator valueAnimator2 = this.followUpAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                // Restarting makes the new duration take effect immediately rather than after the
                // current cycle. startShakeAnimator also clears both animator fields.
                startShakeAnimator();
            }
        }
    }
}
