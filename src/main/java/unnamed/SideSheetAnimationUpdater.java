package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Animates the sheet's margin from startMargin toward 0 as the animation progresses.
 */
public final class SideSheetAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View contentView;

    public SideSheetAnimationUpdater(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.contentView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = SideSheetBehavior.x;
        Preconditions sheetDelegate = this.behavior.a_4;
        // The margin follows the animated fraction, not the raw animated value.
        int currentValue = AnimationMath.lerp(animator.getAnimatedFraction(), this.startMargin, 0);
        sheetDelegate.updateMargin(this.params, currentValue);
        // A relayout is needed on every step for the new margin to take effect.
        this.contentView.requestLayout();
    }
}
