package unnamed;

import android.animation.ValueAnimator;

import com.valrera.petpal.ui_feature.business_widget.widget.vocalization.VocalizationLiveWaveView;
import kotlin.ranges.RangesKt;

/**
 * Frame update of VocalizationLiveWaveView's endless 0..1 animator (900 ms period), written from
 * the view: the fraction turns into the ripple phase (one full sine turn per period), each bar's
 * level follows the smoothed amplitude weighted by its distance to the center bar (the same
 * weighting onDraw uses, never below the 0.06 resting level), and the view is redrawn.
 */
public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VocalizationLiveWaveView view;
    public final int id;

    public WaveUpdateListener(VocalizationLiveWaveView view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        VocalizationLiveWaveView waveView = this.view;
        waveView.phase = animation.getAnimatedFraction() * (float) (2.0 * Math.PI);
        float[] levels = waveView.levels;
        int divisor = Math.max(waveView.center, 1);
        for (int i = 0; i < levels.length; i++) {
            float dist = Math.abs((float) i - (float) waveView.center);
            float weight = (float) Math.pow(RangesKt.coerceIn(1.0F - dist / (float) divisor, 0.0F, 1.0F), 0.7);
            levels[i] = Math.max(0.06F, waveView.amplitude * weight);
        }
        waveView.invalidate();
    }
}
