/*
 * Animator listener that moves a floating button's visibility and animation state through a show
 * or hide animation. It calls the hide callback only when the animation runs to its end without a
 * cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ShowHideAnimatorListener extends AnimatorListenerAdapter {
    public final FloatingButtonImpl button;
    public final boolean visible;
    public final TaggedHolder onHideListener;
    /**
     * Set in onAnimationCancel and checked in onAnimationEnd, because Android's Animator also
     * calls onAnimationEnd after a cancel.
     */
    public boolean cancelled;

    public ShowHideAnimatorListener(
            FloatingButtonImpl button, boolean visible, TaggedHolder onHideListener) {
        this.button = button;
        this.visible = visible;
        this.onHideListener = onHideListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        button.imageButton.internalSetVisibility(View.VISIBLE, visible);
        button.animState = 1;
        button.currentAnimator = animation;
        // Reset on each start, so a reused listener does not carry over an earlier cancel.
        cancelled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The animation state is cleared whether or not the animation was cancelled.
        button.animState = 0;
        button.currentAnimator = null;
        if (!cancelled) {
            // visible chooses GONE over INVISIBLE here and is also passed on as the second
            // argument.
            button.imageButton.internalSetVisibility(visible ? View.GONE : View.INVISIBLE, visible);
            if (onHideListener != null) {
                ((op2) onHideListener.listener).r((FloatingActionButton) onHideListener.button);
            }
        }
    }
}
