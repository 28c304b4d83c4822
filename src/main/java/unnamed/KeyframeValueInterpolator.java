/*
 * Computes an animation value for one keyframe at progress f, with variant choosing the value
 * type: 0 blends two colors, 1 interpolates integers, and any other value steps between two
 * DocumentValue objects. In each case a value callback, when set, is offered the frames and values
 * first, and its non-null result is used.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeValueInterpolator extends AnimationBase {
    /**
     * 0 for colors, 1 for integers, anything else for documents.
     */
    public final int variant;

    public KeyframeValueInterpolator(List list, int variant) {
        super(list);
        this.variant = variant;
    }

    @Override
    public final Object computeValue(Keyframe keyframe, float f) {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(getIntValue(keyframe, f));
            case 1:
                Object startValue = keyframe.startValue;
                Integer result;
                if (startValue != null) {
                    Object endValue = keyframe.endValue;
                    // 784923401 marks an int value that is not cached yet
                    int endInt;
                    // With no end value the keyframe is constant, so the end equals the start.
                    if (endValue == null) {
                        endInt = keyframe.startValueInt;
                        if (endInt == 784923401) {
                            endInt = ((Integer) startValue).intValue();
                            keyframe.startValueInt = endInt;
                        }
                    } else {
                        endInt = keyframe.endValueInt;
                        if (endInt == 784923401) {
                            endInt = ((Integer) endValue).intValue();
                            keyframe.endValueInt = endInt;
                        }
                    }
                    TaggedHolderLibraryCopies taggedHolder = this.valueCallback;
                    Integer num;
                    int intValue;
                    // The callback receives linear progress; a null result falls back to the
                    // built-in interpolation.
                    if (taggedHolder != null && (num = (Integer) taggedHolder.fillResult(keyframe.startFrame, keyframe.endFrame, (Integer) startValue, endInt, f, getLinearProgress(), this.progress)) != null) {
                        intValue = num.intValue();
                    } else {
                        int startInt = keyframe.startValueInt;
                        if (startInt == 784923401) {
                            startInt = ((Integer) startValue).intValue();
                            keyframe.startValueInt = startInt;
                        }
                        PointF pointF = MiscUtils.pointA;
                        // Linear interpolation truncated toward zero; start 10, end 20 and f 0.25
                        // give 12.
                        intValue = (int) ((f * (endInt - startInt)) + startInt);
                    }
                    result = Integer.valueOf(intValue);
                } else {
                    // Reports the missing values; null is returned only if that call returns
                    // normally.
                    ThrowingResultMapper.throwIllegalStateMessage("Missing values for keyframe.");
                    result = null;
                }
                return result;
            default:
                Object firstValue = keyframe.startValue;
                TaggedHolderLibraryCopies textCallback = this.valueCallback;
                DocumentValue value;
                if (textCallback != null) {
                    float startFrame = keyframe.startFrame;
                    Float endFrame = keyframe.endFrame;
                    // A keyframe without an end frame is treated as ending at Float.MAX_VALUE, and
                    // a missing end value falls back to the start value.
                    float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
                    DocumentValue startDocument = (DocumentValue) firstValue;
                    Object lastValue = keyframe.endValue;
                    // Documents pass interpolated progress, unlike the integer and color cases,
                    // which pass linear progress.
                    value = (DocumentValue) textCallback.fillResult(startFrame, endFrameValue, startDocument, lastValue == null ? startDocument : (DocumentValue) lastValue, f, getInterpolatedProgress(), this.progress);
                } else {
                    // Without a callback, documents do not blend: the start value holds until f is
                    // exactly 1 and an end value exists.
                    if (f == 1.0f) {
                        Object lastValue = keyframe.endValue;
                        if (lastValue != null) {
                            return (DocumentValue) lastValue;
                        }
                    }
                    value = (DocumentValue) firstValue;
                }
                return value;
        }
    }

    /**
     * Needs both a start and an end value; the callback is asked only when the keyframe has an end
     * frame.
     */
    public int getIntValue(Keyframe keyframe, float f) {
        Object startValue = keyframe.startValue;
        Object startValueRef = keyframe.startValue;
        if (startValue != null && keyframe.endValue != null) {
            TaggedHolderLibraryCopies taggedHolder = this.valueCallback;
            if (taggedHolder != null) {
                Float endFrame = keyframe.endFrame;
                if (endFrame != null) {
                    Integer num = (Integer) taggedHolder.fillResult(keyframe.startFrame, endFrame, (Integer) startValueRef, (Integer) keyframe.endValue, f, getLinearProgress(), this.progress);
                    if (num != null) {
                        return num.intValue();
                    }
                }
            }
            // f is clamped to 0..1 before blending, so easing that overshoots cannot go past
            // either color.
            return AliPlayerHelper.blendColors(MiscUtils.clamp(f, 0.0f, 1.0f), ((Integer) startValueRef).intValue(), ((Integer) keyframe.endValue).intValue());
        }
        // With a missing value, 0 is returned only if the reporting call returns.
        ThrowingResultMapper.throwIllegalStateMessage("Missing values for keyframe.");
        return 0;
    }
}
