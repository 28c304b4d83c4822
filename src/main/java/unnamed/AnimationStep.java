/*
 * Holds one step of an animation: a type tag, a fixed duration, an optional interpolator and a
 * mutable progress value that callers set and read back. Its weight defaults to 1 unless a
 * subclass overrides it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationStep {
    public float progress;
    public final Interpolator interpolator;
    public final long duration;
    public final int type;

    public AnimationStep(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getWeight() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float progress = this.progress;
        TimeInterpolator interpolator = this.interpolator;
        // With no interpolator the raw progress comes back unchanged, so a progress of 0.25
        // returns 0.25.
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
