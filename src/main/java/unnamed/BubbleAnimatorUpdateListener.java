package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

import com.valrera.petpal.ui_feature.widget.FloatingBubblesView;

/**
 * Moves one runner copy of a tapped bubble along a quadratic curve from start through control to end, shrinking it
 * from full size to endScale and fading it by fadeFactor as it goes. The runner is kept centred on the curve point.
 */
public final class BubbleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingBubblesView bubblesView;
    public final PointF start;
    public final PointF control;
    public final PointF end;
    public final View runnerView;
    public final float endScale;
    public final float fadeFactor;

    public BubbleAnimatorUpdateListener(FloatingBubblesView bubblesView, PointF start, PointF control, PointF end,
            View runnerView, float endScale, float fadeFactor) {
        this.bubblesView = bubblesView;
        this.start = start;
        this.control = control;
        this.end = end;
        this.runnerView = runnerView;
        this.endScale = endScale;
        this.fadeFactor = fadeFactor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        float u = 1.0f - t;
        // Quadratic Bezier: u^2 * start + 2ut * control + t^2 * end.
        float x = (u * u * this.start.x) + (2.0f * u * t * this.control.x) + (t * t * this.end.x);
        float y = (u * u * this.start.y) + (2.0f * u * t * this.control.y) + (t * t * this.end.y);
        View runner = this.runnerView;
        runner.setTranslationX(x - (runner.getWidth() / 2.0f));
        runner.setTranslationY(y - (runner.getHeight() / 2.0f));
        float scale = 1.0f + ((this.endScale - 1.0f) * t);
        runner.setScaleX(scale);
        runner.setScaleY(scale);
        runner.setAlpha(1.0f - (this.fadeFactor * t));
    }
}
