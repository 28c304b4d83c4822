/*
 * Animator update listener that applies each animated value to the owner's view: kind 0 sets
 * alpha, kind 1 sets X and Y scale together, and any other kind sets vertical translation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationOwner owner;

    /**
     * Decides which property is driven and which value type is expected: Float for 0 and 1,
     * Integer for every other value.
     */
    public final int kind;

    public ViewAnimationUpdater(AnimationOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the animator yields another type, for
                // example an int animator used with kind 0.
                owner.view.setAlpha((Float) valueAnimator.getAnimatedValue());
                break;
            }
            case 1: {
                final float f = (Float) valueAnimator.getAnimatedValue();
                View view = owner.view;
                view.setScaleX(f);
                view.setScaleY(f);
                break;
            }
            case 2: {
                // Integer values move the view in whole pixels; 24 shifts it 24 px down from its
                // layout position.
                int n2 = (Integer) valueAnimator.getAnimatedValue();
                View view = owner.view;
                view.setTranslationY(n2);
                break;
            }
            default: {
                int n3 = (Integer) valueAnimator.getAnimatedValue();
                View view = owner.view;
                view.setTranslationY(n3);
            }
        }
    }
}
