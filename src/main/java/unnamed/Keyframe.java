/*
 * Holds one animation segment between a start and an end value, with its frame range and optional
 * interpolators. It converts that range into fractions of a composition's total frame span when
 * asked. getStartProgress and getEndProgress compute these fractions lazily and cache them in
 * startProgress and endProgress, using Float.MIN_VALUE as the mark for a value not yet computed. A
 * keyframe built without a composition reports progress 0 to 1, whatever its frames.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

public class Keyframe
{
    public final LottieComposition composition;
    public float startProgress;
    public float endProgress;
    @Nullable public final Interpolator interpolator;
    @Nullable public final Interpolator xInterpolator;
    @Nullable public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * Null means the segment runs to the end, and getEndProgress then yields 1.
     */
    @Nullable public Float endFrame;
    public final Object startValue;
    public Object endValue;
    public float startValueFloat;
    public float endValueFloat;
    public int startValueInt;
    public int endValueInt;
    public PointF startPoint;
    public PointF endPoint;
    
    /**
     * Uses the same object for both ends and has no composition, so its progress always spans 0 to
     * 1.
     */
    public Keyframe(final Object value) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
    
    public Keyframe(final LottieComposition lottieComposition, final Object startValue, final Object endValue, final Interpolator interpolator, final Interpolator xInterpolator, final Interpolator yInterpolator, final float startFrame, @Nullable final Float endFrame) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    
    /**
     * Takes separate x and y interpolators, leaves the single interpolator null and sets no end
     * frame, so getEndProgress gives 1 whenever a composition is present.
     */
    public Keyframe(final LottieComposition lottieComposition, final Object startValue, final Object endValue, final BaseInterpolator xInterpolator, final BaseInterpolator yInterpolator, final float startFrame) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }
    
    /**
     * Takes a single interpolator with an optional end frame and leaves the x and y interpolators
     * null.
     */
    public Keyframe(final LottieComposition lottieComposition, final Object startValue, final Object endValue, final BaseInterpolator interpolator, final float startFrame, @Nullable final Float endFrame) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    
    /**
     * Has no composition, so its frame bounds are never read by the progress getters.
     */
    public Keyframe(final Object startValue, final Object endValue) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
    
    public final float getEndProgress() {
        final LottieComposition composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        // Computed at most once while the marker is present; after that the cached value is
        // returned, even if the public endFrame is later changed.
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            }
            else {
                // Adds the segment's own frame span, as a fraction of the composition's span, to
                // the start fraction. For example, with composition frames 0 to 60, startFrame 15
                // and endFrame 30, the result is 0.25 + 15/60 = 0.5.
                this.endProgress = (float) (this.getStartProgress() + (double) (this.endFrame - this.startFrame) / (composition.getEndFrame() - composition.getStartFrame()));
            }
        }
        return this.endProgress;
    }
    
    public final float getStartProgress() {
        final LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // For example, composition frames 10 to 110 and startFrame 35 give (35 - 10) / 100 =
            // 0.25, which is then cached for later calls.
            this.startProgress = (this.startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return this.startProgress;
    }
    
    /**
     * Returns false as soon as any one of the three is set, including when only the x or only the
     * y interpolator is present.
     */
    public final boolean hasNoInterpolators() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }
    
    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
