/*
 * An animator update listener that copies each animated value to the ImageShakeAnimationView's
 * rotation, in degrees about the view's pivot. Both ids do exactly the same. The animated value
 * must be a Float, as from ValueAnimator.ofFloat; any other type throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.widget.ImageShakeAnimationView;

public final class ShakeRotationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int classId;
    public final ImageShakeAnimationView view;

    public ShakeRotationListener(ImageShakeAnimationView view, int i) {
        this.classId = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        View target = this.view;
        switch (this.classId) {
            case 0: {
                ImageShakeAnimationCompanion companion = ImageShakeAnimationView.Companion;
                Object animatedValue = it.getAnimatedValue();
                // Setting the rotation on every frame makes the view follow the animator's value
                // curve, so a back-and-forth value range gives a shake.
                target.setRotation(((Float) animatedValue).floatValue());
                return;
            }
            default: {
                ImageShakeAnimationCompanion companion = ImageShakeAnimationView.Companion;
                Object animatedValue = it.getAnimatedValue();
                target.setRotation(((Float) animatedValue).floatValue());
                return;
            }
        }
    }
}
