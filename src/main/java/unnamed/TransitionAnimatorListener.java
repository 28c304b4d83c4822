/*
 * Passes animator start or end on to the listeners of an AnimatedTransition; kind picks which
 * event is passed on. On end, kind 1 runs dispatchEnd on the transition and then calls onEnd on
 * each listener. On start, kind 0 calls onStart on each listener. All other kinds only run the
 * adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;

    public final AnimatedTransition transition;

    public TransitionAnimatorListener(AnimatedTransition animatedTransition, int i) {
        this.kind = i;
        this.transition = animatedTransition;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                // The transition's own end handling runs before any listener's onEnd.
                AnimatedTransition.dispatchEnd(this.transition);
                ArrayList arrayList = this.transition.listeners;
                // Listeners are skipped when the list is null or suppressCallbacks is set.
                // Iterating a copy lets a listener add or remove listeners during the callback
                // without a ConcurrentModificationException; listeners added during the callback
                // are not called this time.
                if (arrayList != null && !this.transition.suppressCallbacks) {
                    ArrayList copy = new ArrayList(arrayList);
                    int size = copy.size();
                    for (int i = 0; i < size; i++) {
                        ((DrawableTarget) copy.get(i)).onEnd(this.transition);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationStart(animator);
                ArrayList arrayList = this.transition.listeners;
                // Same guard and copy as the end path, so listener changes made inside onStart
                // take effect from the next event.
                if (arrayList != null && !this.transition.suppressCallbacks) {
                    ArrayList copy = new ArrayList(arrayList);
                    int size = copy.size();
                    for (int i = 0; i < size; i++) {
                        ((DrawableTarget) copy.get(i)).onStart(this.transition);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
