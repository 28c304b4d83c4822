/*
 * Reacts to the start and end of a popup view's animation, with kind deciding both the behavior
 * and the type of target. Kinds 0 and 1 differ only in whether target is a PopupRunnable wrapping
 * the PopupAnimationHolder or the holder itself: the view becomes visible at start, and at end its
 * alpha returns to 1 and the animator is released. Any other kind expects a DefaultCameraMode
 * whose holder is a PopupAnimationHolder; it does nothing at start, and at end hides the view and
 * tears it down.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationListener2 extends AppUtils2 {
    public final int kind;
    public final Object target;

    public ViewAnimationListener2(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationStart() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PopupRunnable) obj).owner.view.setVisibility(View.VISIBLE);
                return;
            case 1:
                PopupAnimationHolder popupAnimationHolder = (PopupAnimationHolder) obj;
                popupAnimationHolder.view.setVisibility(View.VISIBLE);
                // Only a View parent gets requestInsets; a null or non-View parent is skipped.
                if (popupAnimationHolder.view.getParent() instanceof View) {
                    View parent = (View) popupAnimationHolder.view.getParent();
                    WeakHashMap views = ViewStateCache.views;
                    WindowInsetsHelper2.requestInsets(parent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PopupAnimationHolder popupAnimationHolder = ((PopupRunnable) obj).owner;
                popupAnimationHolder.view.setAlpha(1.0f);
                // holder.animator must still be set when the end callback runs, or this call
                // throws.
                popupAnimationHolder.animator.setListener(null);
                popupAnimationHolder.animator = null;
                return;
            case 1:
                PopupAnimationHolder popupAnimationHolder2 = (PopupAnimationHolder) obj;
                popupAnimationHolder2.view.setAlpha(1.0f);
                popupAnimationHolder2.animator.setListener(null);
                popupAnimationHolder2.animator = null;
                return;
            default:
                PopupAnimationHolder popupAnimationHolder3 = (PopupAnimationHolder) ((DefaultCameraMode) obj).holder;
                popupAnimationHolder3.view.setVisibility(View.GONE);
                PopupWindow popupWindow = popupAnimationHolder3.popupWindow;
                // With a popup window present, dismissing it takes the place of the parent insets
                // request; either way the container gets requestInsets at the end.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupAnimationHolder3.view.getParent() instanceof View) {
                    View parent = (View) popupAnimationHolder3.view.getParent();
                    WeakHashMap views = ViewStateCache.views;
                    WindowInsetsHelper2.requestInsets(parent);
                }
                popupAnimationHolder3.view.clearMode();
                popupAnimationHolder3.animator.setListener(null);
                popupAnimationHolder3.animator = null;
                ViewGroup container = popupAnimationHolder3.container;
                WeakHashMap views = ViewStateCache.views;
                WindowInsetsHelper2.requestInsets(container);
                return;
        }
    }
}
