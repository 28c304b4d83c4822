/*
 * Pairs float keys, sorted ascending, with int values and resamples them. interpolate looks up
 * each requested position in the keys by binary search and blends the two neighbouring values as
 * colors, producing a new curve on the requested positions. Equality and hashing compare array
 * contents.
 */
package unnamed;

import java.util.Arrays;

public final class KeyValueCurve {
    public final float[] keys;
    public final int[] values;

    public KeyValueCurve(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;

    }

    /**
     * Copies entries in place for as many indices as source.values has, so both of this curve's
     * arrays must be at least that long.
     */
    public final void interpolateNormalized(KeyValueCurve source) {
        int i = 0;

        for (; i < source.values.length; ++i) {
            this.keys[i] = source.keys[i];
            this.values[i] = source.values[i];
        }

    }

    public final KeyValueCurve interpolate(float[] instance) {
        final int[] colors = new int[instance.length];

        for (int index = 0; index < instance.length; ++index) {
            float position = instance[index];
            // binarySearch needs the keys sorted ascending; on a miss it returns minus the
            // insertion point minus one.
            int idx = Arrays.binarySearch(this.keys, position);
            int newValue;
            if (idx >= 0) {
                newValue = this.values[idx];
            } else {
                // With keys [0, 0.5, 1], position 0.75 gives -3, so idx is 2 and the fraction is
                // (0.75 - 0.5) / 0.5 = 0.5 between values[1] and values[2]. Positions below 0 or
                // above 1 take the first or last value.
                idx = -(idx + 1);
                if (idx == 0) {
                    newValue = this.values[0];
                } else if (idx == this.keys.length) {
                    newValue = this.values[this.values.length - 1];
                } else {
                    float left = this.keys[idx - 1];
                    float right = this.keys[idx] - left;
                    float fraction = (position - left) / right;
                    newValue = com.airbnb.lottie.utils.GammaEvaluator.evaluate(fraction, this.values[idx - 1], this.values[idx]);
                }
            }

            colors[index] = newValue;
        }

        return new KeyValueCurve(instance, colors);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && KeyValueCurve.class == other.getClass()) {
                KeyValueCurve curve = (KeyValueCurve) other;
                return Arrays.equals(this.keys, curve.keys) && Arrays.equals(this.values, curve.values);

            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.keys) * 31 + Arrays.hashCode(this.values);
        return hashCode;
    }
}
