package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionModeAnimationEnd extends AppUtils2 {
    public final int kind;
    public final ActionModeHost host;

    public ActionModeAnimationEnd(ActionModeHost sc, int i) {
        this.kind = i;
        this.host = sc;
    }

    @Override
    public final void onAnimationEnd() {
        // kind 0 finishes a hide animation. Any other kind finishes a show animation.
        ActionModeHost host = this.host;
        switch (this.kind) {
            case 0:
                // Translations are reset only when content animations are on and a content view
                // exists.
                if (host.contentAnimations) {
                    View view = host.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        host.containerView.setTranslationY(0.0f);
                    }
                }
                // After the hide, the container is gone and no longer transitioning.
                host.containerView.setVisibility(View.GONE);
                host.containerView.setTransitioning(false);
                host.currentAnimation = null;
                DefaultCameraMode transitionListener = host.deferredCallback;
                // The deferred callback runs once, then both it and its mode are cleared so it
                // cannot fire again.
                if (transitionListener != null) {
                    transitionListener.onDestroyMode(host.deferredMode);
                    host.deferredMode = null;
                    host.deferredCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = host.overlayLayout;
                // Insets are requested again because the container's visibility changed.
                if (actionBarOverlayLayout != null) {
                    WeakHashMap map = ViewCompatCache.viewMap;
                    ViewInsetsHelper.requestApplyInsets(actionBarOverlayLayout);
                }
                return;
            default:
                // Clearing the animation before relayout marks the show as finished.
                host.currentAnimation = null;
                host.containerView.requestLayout();
                return;
        }
    }
}
