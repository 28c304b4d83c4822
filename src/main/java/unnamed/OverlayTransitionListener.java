/*
 * Keeps a view in the scene root's overlay while a transition animator runs, and tags the host
 * view with it under save_overlay_view. The view is taken out again on a forward end or a pause.
 * overlayActive records whether removeOverlay still has to run: removeOverlay clears it, and a
 * reversed start sets it again when it re-adds the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements StatusListener {
    /**
     * Starts as true, so the first onProgress call removes the overlay even if no reversed start
     * came first.
     */
    public boolean overlayActive = true;

    public final TransitionSetBase transition;

    public final ViewGroup sceneRoot;

    public final View overlayView;

    public final View viewHost;

    public OverlayTransitionListener(TransitionSetBase transitionSetBase, ViewGroup viewGroup, View view, View view2) {
        this.transition = transitionSetBase;
        this.sceneRoot = viewGroup;
        this.overlayView = view;
        this.viewHost = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // A pause only detaches the view. The host tag and overlayActive are left as they are, so
        // a resume can put the view back.
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        // The view is re-added only if nothing has taken it in the meantime. If it already has a
        // parent, the whole transition is cancelled instead.
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            this.transition.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reversed start re-tags and re-adds the overlay view; a forward start changes
        // nothing.
        if (z) {
            this.viewHost.setTag(R.id.save_overlay_view, this.overlayView);
            this.sceneRoot.getOverlay().add(this.overlayView);
            this.overlayActive = true;
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Transition2 transition2) {
        // On error this listener detaches itself, so that transition sends it no further
        // callbacks.
        transition2.removeListener(this);
    }

    @Override
    public final void onStart(Transition2 transition2) {
    }

    public final void removeOverlay() {
        this.viewHost.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.overlayActive = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A reversed end keeps the overlay in place; only a forward end removes it.
        if (!z) {
            removeOverlay();
        }
    }

    @Override
    public final void onProgress(Transition2 transition2) {
        // Removal runs once, and then stays off until a reversed start sets the flag again.
        if (this.overlayActive) {
            removeOverlay();
        }
    }

    @Override
    public final void onStop() {
    }
}
