/*
 * Immutable value pairing a progress float with a non-null ShapeBase feature; equals, hashCode and
 * toString cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressableFeature {

    public final float progress;
    public final ShapeBase feature;

    public ProgressableFeature(float progress, ShapeBase feature) {
        // getClass() on a null feature throws NullPointerException, rejecting null here so that
        // hashCode can call feature.hashCode() safely.
        feature.getClass();
        this.progress = progress;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ProgressableFeature)) {
                return false;
            }
            ProgressableFeature progressableFeature = (ProgressableFeature) o;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches how Float.hashCode groups these values.
            if (Float.compare(this.progress, progressableFeature.progress) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.feature, progressableFeature.feature)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes as progress hash times 31 plus feature hash, so equal objects
        // always hash alike.
        return (Float.hashCode(this.progress) * 31) + this.feature.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
