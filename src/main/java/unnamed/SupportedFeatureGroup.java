/*
 * Wraps a resolved camera feature group as the supported outcome of feature-group resolution, with
 * value-style equality, hashing and a readable string.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;

public final class SupportedFeatureGroup implements FeatureGroupResolutionResult {
    public final ResolvedFeatureGroup resolvedFeatureGroup;

    public SupportedFeatureGroup(ResolvedFeatureGroup resolvedFeatureGroup) {
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedFeatureGroup)) {
            return false;
        }
        SupportedFeatureGroup supportedFeatureGroup = (SupportedFeatureGroup) obj;
        // Groups are compared by reference, so two wrappers are equal only when they hold the very
        // same resolved group object.
        if (this.resolvedFeatureGroup != supportedFeatureGroup.resolvedFeatureGroup) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Identical references give identical hashes, so this agrees with equals. A null group
        // throws here.
        return this.resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ")";
    }
}
