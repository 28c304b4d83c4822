/*
 * Animator listener that logs and then runs endAction when an animation ends. Start, repeat and
 * cancel do nothing, so endAction runs only from onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import androidx.camera.core.Logger;

public final class ScreenFlashAnimatorListener implements Animator.AnimatorListener {
    public final Runnable endAction;

    public ScreenFlashAnimatorListener(Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Logger.d("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
        // Runs once per onAnimationEnd call.
        this.endAction.run();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
