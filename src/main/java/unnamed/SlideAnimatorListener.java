/*
 * Animator update listener that moves a view horizontally on each frame, with kind choosing the
 * formula.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.widget.SwipeRevealLayout;

public final class SlideAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View replyTv;

    public SlideAnimatorListener(int i, View view) {
        this.kind = i;
        this.replyTv = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        View view = this.replyTv;
        switch (i) {
            case 0:
                // Slides in from the left: fraction 0 gives -30, fraction 0.5 gives -15 and
                // fraction 1 gives 0, so the view ends at its resting position.
                view.setTranslationX((1.0f - valueAnimator.getAnimatedFraction()) * (-30.0f));
                break;
            default:
                valueAnimator.getClass();
                // Any other kind uses the animated value directly as the translation, so the
                // animator must produce Float values; a null value fails at getClass.
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                view.setTranslationX(((Float) animatedValue).floatValue());
                break;
        }
    }
}
