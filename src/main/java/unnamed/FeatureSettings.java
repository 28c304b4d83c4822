/*
 * Holds ten camera feature settings as an immutable value. The constructor stores each argument
 * and rejects only a null target FPS range. equals, hashCode and toString all read the same ten
 * fields in the same order. Two instances built from equal arguments therefore compare equal and
 * hash alike, so they can be used as map keys or deduplicated.
 */
package unnamed;

import android.util.Range;

/**
 * Immutable set of feature settings with value equality.
 */
public final class FeatureSettings {
    public final int cameraMode;
    public final boolean hasVideoCapture;
    public final int requiredMaxBitDepth;
    public final boolean previewStabilizationOn;
    public final boolean ultraHdrOn;
    public final boolean highSpeedOn;
    public final boolean featureComboInvocation;
    public final boolean requiresFeatureComboQuery;
    public final Range targetFpsRange;
    public final boolean strictFpsRequired;

    public FeatureSettings(int cameraMode,
                           boolean hasVideoCapture,
                           int requiredMaxBitDepth,
                           boolean previewStabilizationOn,
                           boolean ultraHdrOn,
                           boolean highSpeedOn,
                           boolean featureComboInvocation,
                           boolean requiresFeatureComboQuery,
                           Range targetFpsRange,
                           boolean strictFpsRequired) {
        this.cameraMode = cameraMode;
        this.hasVideoCapture = hasVideoCapture;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.ultraHdrOn = ultraHdrOn;
        this.highSpeedOn = highSpeedOn;
        this.featureComboInvocation = featureComboInvocation;
        this.requiresFeatureComboQuery = requiresFeatureComboQuery;
        // The range is the only reference field, and equals and hashCode both dereference it, so
        // null is refused here. If the helper ever returns instead of throwing, throw null still
        // ends construction with a NullPointerException.
        if (targetFpsRange == null) {
            ExceptionThrower.throwNullPointer("Null getTargetFpsRange");
            throw null;
        }
        this.targetFpsRange = targetFpsRange;
        this.strictFpsRequired = strictFpsRequired;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once. A null argument or one of another type fails
        // instanceof and returns false.
        if (o != this) {
            if (o instanceof FeatureSettings) {
                FeatureSettings other = (FeatureSettings) o;
                // Primitives are compared with ==, but the range is compared with Range.equals. So
                // two separate Range objects with the same bounds still match.
                if (cameraMode == other.cameraMode
                        && hasVideoCapture == other.hasVideoCapture
                        && requiredMaxBitDepth == other.requiredMaxBitDepth
                        && previewStabilizationOn == other.previewStabilizationOn
                        && ultraHdrOn == other.ultraHdrOn
                        && highSpeedOn == other.highSpeedOn
                        && featureComboInvocation == other.featureComboInvocation
                        && requiresFeatureComboQuery == other.requiresFeatureComboQuery
                        && targetFpsRange.equals(other.targetFpsRange)
                        && strictFpsRequired == other.strictFpsRequired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from cameraMode ^ 0xf4243. Each later step multiplies the running value
        // by 1000003 and XORs in the next field, with booleans mapped to 1231 for true and 1237
        // for false. For example, cameraMode 0 gives a seed of 0xf4243, which is 1000003, the same
        // as the multiplier. Overflow simply wraps, so the result stays deterministic.
        return (((((((((cameraMode ^ 0xf4243) * 1000003 ^ (hasVideoCapture ? 1231 : 1237)) * 1000003
                ^ requiredMaxBitDepth) * 1000003 ^ (previewStabilizationOn ? 1231 : 1237))
                * 1000003 ^ (ultraHdrOn ? 1231 : 1237)) * 1000003 ^ (highSpeedOn ? 1231 : 1237)) * 1000003
                ^ (featureComboInvocation ? 1231 : 1237)) * 1000003
                ^ (requiresFeatureComboQuery ? 1231 : 1237)) * 1000003 ^ targetFpsRange.hashCode()) * 1000003
                ^ (strictFpsRequired ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The chain builds the text up to the last label. The strictFpsRequired value and the
        // closing brace are then added by MessageBuilder.appendStringsAndBool. The labels use
        // getter-style names such as getCameraMode, not the field names.
        return MessageBuilder.appendStringsAndBool("}",
                new StringBuilder("FeatureSettings{getCameraMode=").append(cameraMode)
                .append(", hasVideoCapture=").append(hasVideoCapture)
                .append(", getRequiredMaxBitDepth=").append(requiredMaxBitDepth)
                .append(", isPreviewStabilizationOn=").append(previewStabilizationOn)
                .append(", isUltraHdrOn=").append(ultraHdrOn).append(", isHighSpeedOn=").append(highSpeedOn)
                .append(", isFeatureComboInvocation=").append(featureComboInvocation)
                .append(", requiresFeatureComboQuery=").append(requiresFeatureComboQuery)
                .append(", getTargetFpsRange=").append(targetFpsRange).append(", isStrictFpsRequired="),
                strictFpsRequired);
    }
}
