/*
 * Runs one of three deferred steps on an AnimationHost, chosen by kind. Kind 0 asks the host to
 * update its state, 1 starts its show animation, and any other value slides its content view in
 * from below. Both animations attach a SearchTransitionListener whose type, 0 or 2, tells the two
 * transitions apart.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public final class DeferredAnimationRunnable implements Runnable {
    public final int kind;
    public final AnimationHost owner;

    public DeferredAnimationRunnable(AnimationHost animationHost, int i) {
        this.kind = i;
        this.owner = animationHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AnimationHost animationHost = this.owner;
        switch (i) {
            case 0:
                animationHost.updateState();
                return;
            case 1:
                // The listener is added before start() so that it is registered from the first
                // animation callback.
                AnimatorSet showSet = animationHost.createShowAnimator(true);
                showSet.addListener(new SearchTransitionListener(animationHost, 0));
                showSet.start();
                return;
            default:
                // getHeight returns 0 before the view's first layout. Running this step earlier
                // would leave the view at its resting position with no offset to slide from.
                View view = animationHost.contentView;
                // Start below the visible area before sliding in
                view.setTranslationY(view.getHeight());
                AnimatorSet slideSet = animationHost.createSlideAnimator(true);
                slideSet.addListener(new SearchTransitionListener(animationHost, 2));
                slideSet.start();
                return;
        }
    }
}
