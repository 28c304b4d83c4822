/*
 * Animator listener that, when its animation ends, clears the host's targetView translation and
 * reports zero back progress to the host with its stored offset and hide flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideAfterAnimatorListener extends AnimatorListenerAdapter {
    public final BackProgressSideAnimation host;
    public final boolean hide;
    public final int offset;

    public HideAfterAnimatorListener(BackProgressSideAnimation backProgressSideAnimation, boolean z, int i5) {
        this.host = backProgressSideAnimation;
        this.hide = z;
        this.offset = i5;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        boolean z = this.hide;
        BackProgressSideAnimation backProgressSideAnimation = this.host;
        backProgressSideAnimation.targetView.setTranslationX(0.0f);
        backProgressSideAnimation.updateBackProgress(0.0f, this.offset, z);
    }
}
