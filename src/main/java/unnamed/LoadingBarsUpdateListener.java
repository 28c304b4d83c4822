package unnamed;

import android.animation.ValueAnimator;

import com.valrera.petpal.ui_feature.business_widget.widget.vocalization.VocalizationStatusLoadingBarsView;

/**
 * Frame update of VocalizationStatusLoadingBarsView's endless 0..1 animator (900 ms period),
 * written from the view: the animated value is the bars' phase (onDraw turns one unit into one
 * full sine period) and the view is redrawn.
 */
public final class LoadingBarsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final VocalizationStatusLoadingBarsView view;
    public final ValueAnimator animator;

    public LoadingBarsUpdateListener(int kind, VocalizationStatusLoadingBarsView view, ValueAnimator animator) {
        this.kind = kind;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.view.phase = (Float) animation.getAnimatedValue();
        this.view.invalidate();
    }
}
