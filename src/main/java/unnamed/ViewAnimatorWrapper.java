/*
 * Gives safe access to a view's property animator through a weak reference, so the wrapper does
 * not keep the view alive. Each method does nothing once the view has been collected. Because
 * View.animate returns the same animator for a view, duration, alpha, translation and listener
 * calls build up on one animation.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {

    public final WeakReference<View> viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void alpha(float alpha) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void translationY(float translationY) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }

    public final void listener2(AnimationListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                // The listener is wrapped with the view so that the callback can reach the view
                // when the animation ends.
                view.animate().setListener(new DismissAnimatorListener(listener, view));
            } else {
                // Passing null removes any listener set earlier on the view's shared animator.
                view.animate().setListener(null);
            }
        }
    }

    public final void cancel() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
