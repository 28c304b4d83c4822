/*
 * Groups view animators so they start and cancel together. start2 applies the shared duration,
 * interpolator and listener to each ViewAnimatorWrapper and starts its view's animation, and
 * cancel stops them all. The started flag makes each method act only once until the other one has
 * run.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimationGroup {
    public final VisibilityAnimationListener updateListener = new VisibilityAnimationListener(this);
    /**
     * Holds ViewAnimatorWrapper instances; both loops cast each element to that type.
     */
    public final ArrayList animators = new ArrayList<>();
    public AnimatorSetListener listener;
    public Interpolator interpolator;
    /**
     * The value -1 means no group duration; only values of zero or more are passed on to each
     * animator.
     */
    public long duration = -1L;
    public boolean started;

    public final void start2() {
        if (!this.started) {
            ArrayList arrayList = this.animators;
            int count = arrayList.size();
            for (int i = 0; i < count; i++) {
                Object value = arrayList.get(i);
                ViewAnimatorWrapper animatorWrapper = (ViewAnimatorWrapper) value;
                if (this.duration >= 0) {
                    animatorWrapper.setDuration2(this.duration);
                }
                Interpolator interpolator = this.interpolator;
                if (interpolator != null) {
                    // A wrapper whose viewRef returns null is skipped here and again when its
                    // animation would be started.
                    View interpolatedView = (View) animatorWrapper.viewRef.get();
                    if (interpolatedView != null) {
                        interpolatedView.animate().setInterpolator(interpolator);
                    }
                }

                // The shared updateListener is attached only when a group listener has been set.
                if (this.listener != null) {
                    animatorWrapper.listener2(this.updateListener);
                }

                View view = (View) animatorWrapper.viewRef.get();
                if (view != null) {
                    view.animate().start();
                }
            }
            this.started = true;
        }
    }

    public final void cancel() {
        if (this.started) {
            ArrayList arrayList = this.animators;
            int count = arrayList.size();
            for (int i = 0; i < count; i++) {
                Object value = arrayList.get(i);
                ViewAnimatorWrapper animatorWrapper = (ViewAnimatorWrapper) value;
                animatorWrapper.cancel();
            }
            this.started = false;
        }
    }
}
