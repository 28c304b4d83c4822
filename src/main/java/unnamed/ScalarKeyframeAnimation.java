/*
 * Produces float values for a keyframe animation: a value callback may supply the result, and
 * otherwise the keyframe's start and end floats are read once, kept on the keyframe, and passed
 * with the progress to MiscUtils.f. getValue boxes the result for the generic animation API, while
 * computeStartValue evaluates the current keyframe.
 */
package unnamed;

import java.util.List;

public final class ScalarKeyframeAnimation extends ValueKeyframeAnimation {
    public ScalarKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return Float.valueOf(interpolateValue(keyframe, f));
    }

    /**
     * Evaluates the current keyframe at the interpolated progress, giving the value at the
     * animation's present position.
     */
    public final float computeStartValue() {
        return interpolateValue(keyframes.getCurrentKeyframe(), getInterpolatedProgress());
    }

    public final float interpolateValue(Keyframe keyframe, float f) {
        Object startValue = keyframe.startValue;
        if (startValue != null && keyframe.endValue != null) {
            ValueCallback valueCallback = this.valueCallback;
            if (valueCallback != null) {
                // A non-null callback result is returned as is; a null result falls through to the
                // keyframe's own values. The callback receives both frames, both values, the given
                // progress, the linear progress and the overall progress.
                Float callbackValue = (Float) valueCallback.fillResult(keyframe.startFrame, keyframe.endFrame, (Float) startValue, (Float) keyframe.endValue, f, getLinearProgress(), progress);
                if (callbackValue != null) {
                    return callbackValue;
                }
            }
            // -3.9876458E06F marks a float value that has not been cached yet
            float startValueFloat = keyframe.startValueFloat;
            // Each end is unboxed once and stored on the keyframe, so later frames of the same
            // keyframe skip the cast.
            if (startValueFloat == -3.9876458E06F) {
                startValueFloat = (Float) startValue;
                keyframe.startValueFloat = startValueFloat;
            }
            float endValueFloat = keyframe.endValueFloat;
            if (endValueFloat == -3.9876458E06F) {
                endValueFloat = (Float) keyframe.endValue;
                keyframe.endValueFloat = endValueFloat;
            }
            return MiscUtils.f(startValueFloat, endValueFloat, f);
        }
        // Reached when either the start or end value is null; the 0 below is returned only if that
        // call does not throw.
        ThrowingResultMapper.throwIllegalStateMessage("Missing values for keyframe.");
        return 0.0f;
    }
}
