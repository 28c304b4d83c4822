package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Types 0, 1, 4 and the default of AnimatorActionListener moved here as they were: DrawerLayout's close of a navigation
 * view, Material's circular-reveal overlay, Transition's tracking of its running animators (with the shortcut
 * constructor) and WindowInsetsAnimationCompat's end dispatch. They use the libraries' obfuscated members and classes
 * that exist nowhere in this tree, and the served libraries have their own listeners, so this file stays out of the
 * build.
 */
final class AnimatorActionListenerLibraryCopies extends AnimatorListenerAdapter {
    public final Object extra;
    public final Object target;
    public final int type;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 1:
                ((CircularRevealHost) this.target).setCircularRevealOverlayDrawable((Drawable) this.extra);
                return;
            case 4:
                ((Transition2) this.extra).currentAnimators.add(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                drawerLayout.b((NavigationView) extra, false);
                drawerLayout.setScrimColor(-1728053248);
                return;
            case 1:
                ((CircularRevealHost) target).setCircularRevealOverlayDrawable(null);
                return;
            case 4:
                ((RequestQueue) target).remove(animator);
                ((Transition2) extra).currentAnimators.remove(animator);
                return;
            default:
                ViewHolderRef holderRef = (ViewHolderRef) target;
                // The fraction is forced to 1.0 so the holder is at its final state before the end
                // callback goes out.
                holderRef.impl.setFraction(1.0f);
                AnimationCallbackDispatcher.dispatchOnEnd((View) extra, holderRef);
                return;
        }
    }

    AnimatorActionListenerLibraryCopies(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Shortcut for type 4; extra holds the transition and target the queue.
     */
    AnimatorActionListenerLibraryCopies(Transition2 transition2, RequestQueue requestQueue) {
        this.type = 4;
        this.extra = transition2;
        this.target = requestQueue;
    }
}
