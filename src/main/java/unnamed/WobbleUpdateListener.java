package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.valrera.petpal.ui_feature.widget.FloatingBubblesView;

/**
 * Kind 2 (the only kind the app builds) is FloatingBubblesView's endless wobble: on every frame each bubble that is not
 * minimized breathes in scale by wobbleAmplitude and bobs vertically by jitterAmplitudeY, with its own random phase
 * (bubbleAngles) and speed factor (bubbleScales). The wave runs on the animator's total play time, so it does not jump
 * when the 0 to 2π cycle repeats. Written from FloatingBubblesView's fields (the class existed nowhere in the tree).
 */
public final class WobbleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final FloatingBubblesView bubblesView;
    public final ValueAnimator animator;

    public WobbleUpdateListener(int kind, FloatingBubblesView bubblesView, ValueAnimator animator) {
        this.kind = kind;
        this.bubblesView = bubblesView;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        FloatingBubblesView view = this.bubblesView;
        // One cycle of 2π per animator duration (3000 ms), scaled per bubble by its speed factor.
        double cycles = this.animator.getCurrentPlayTime() / (double) Math.max(1L, this.animator.getDuration());
        for (Object element : view.bubbleViews) {
            View bubble = (View) element;
            // A minimized bubble is hidden and flying runners are separate views, so neither wobbles.
            if (view.minimizedViews.contains(bubble)) {
                continue;
            }
            Float angle = (Float) view.bubbleAngles.get(bubble);
            Float speed = (Float) view.bubbleScales.get(bubble);
            if (angle == null || speed == null) {
                continue;
            }
            double wave = (cycles * 2.0 * Math.PI * speed) + angle;
            float scale = 1.0f + (view.wobbleAmplitude * (float) Math.sin(wave));
            bubble.setScaleX(scale);
            bubble.setScaleY(scale);
            bubble.setTranslationY(view.jitterAmplitudeY * (float) Math.cos(wave));
        }
    }
}
