/*
 * Applies each frame of a ValueAnimator to a target fixed at construction. The first constructor
 * sets mode 0, which passes the frame value with the payload to an mh0 and then redraws it. The
 * second sets mode 1, which writes the value to a View property picked by the
 * ThrowingResultMapper's kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class PropertyAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final Object payload;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int animationType = this.animationType;
        Object payload = this.payload;
        Object target = this.target;

        switch (animationType) {
            case 0:
                float t = (float) animation.getAnimatedValue();

                mh0.d(t, (lh0) payload);
                ((mh0)target).a(t, (lh0)payload, false);
                ((mh0)target).invalidateSelf();
                break;
            default:
                View[] targets = (View[])target;
                for(View view : targets){
                    // Kind 2 sets translationX, 3 sets translationY, 4 sets both scales, and any
                    // other kind sets alpha; the animated value must be a Float in every case.
                    switch (((ThrowingResultMapper)payload).kind){
                        case 2:
                            view.setTranslationX((float) animation.getAnimatedValue());
                            break;
                        case 3:
                            view.setTranslationY((float) animation.getAnimatedValue());
                            break;
                        case 4:
                            Float value = (Float) animation.getAnimatedValue();
                            view.setScaleX(value);
                            view.setScaleY(value);
                            break;
                        default:
                            view.setAlpha((float) animation.getAnimatedValue());
                            break;
                    }
                }
                break;
        }
    }

    public PropertyAnimatorListener(mh0 target, lh0 payload) {
        animationType = 0;
        this.target = target;
        this.payload = payload;
    }

    public PropertyAnimatorListener(ThrowingResultMapper animate, View[] view) {
        animationType = 1;
        payload = animate;
        target = view;
    }

    /**
     * Uses kind 3, so an animator running from 0 to 40 with this listener moves each given view
     * down by up to 40 pixels through translationY.
     */
    public static PropertyAnimatorListener create(View... view){
        return new PropertyAnimatorListener(new ThrowingResultMapper(3), view);
    }
}
