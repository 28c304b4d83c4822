/*
 * Animator listener that hands the stored menu view, hidden amount and alignment flag to the
 * bottom app bar's K once the animation finishes, unless it was canceled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    /**
     * An Android Animator calls onAnimationEnd after onAnimationCancel as well, so this flag is
     * what keeps a canceled animation from applying its end state.
     */
    public boolean canceled;
    public final BottomAppBar bottomAppBar;
    public final boolean menuAnimatingWithFabAlignment;
    public final ActionMenuView menuView;
    public final int targetHiddenAmount;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.targetHiddenAmount = i;
        this.menuAnimatingWithFabAlignment = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.canceled) {
            return;
        }
        BottomAppBar bottomAppBar = this.bottomAppBar;
        int i = this.targetHiddenAmount;
        boolean z = this.menuAnimatingWithFabAlignment;
        // Passes false as the fourth argument, alongside the values captured at construction.
        bottomAppBar.K(this.menuView, i, z, false);
    }
}
