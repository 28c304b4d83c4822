/*
 * Answers dynamic range queries for a camera by reading the platform DynamicRangeProfiles object.
 * Its Long profile values are turned into DynamicRange objects through DynamicRangeMapping. Both
 * queries pass through toDynamicRanges, so they share its mapping and its checks.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesAdapter implements DynamicRangeProfilesQuery {
    public final DynamicRangeProfiles dynamicRangeProfiles;

    /**
     * The argument must be a DynamicRangeProfiles, or the cast throws ClassCastException.
     */
    public DynamicRangeProfilesAdapter(Object obj) {
        this.dynamicRangeProfiles = (DynamicRangeProfiles) obj;
    }

    /**
     * An empty input yields the shared empty set. Otherwise each profile is looked up, and a
     * profile with no mapping reaches checkNotNull with its numeric value in the message; the
     * returned set cannot be modified.
     */
    public static Set toDynamicRanges(Set dynamicRangeProfiles) {
        if (dynamicRangeProfiles.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        HashSet hashSet = new HashSet(dynamicRangeProfiles.size());
        for (Long profile : (Set<Long>) dynamicRangeProfiles) {
            long longValue = profile;
            DynamicRange dynamicRange = (DynamicRange) DynamicRangeMapping.dynamicRangeByProfile.get(profile);
            Preconditions.checkNotNull(dynamicRange, "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
            hashSet.add(dynamicRange);
        }
        return Collections.unmodifiableSet(hashSet);
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return this.dynamicRangeProfiles;
    }

    @Override
    public final Set getCaptureRequestConstraints(DynamicRange dynamicRange) {
        // The range must map to a profile this device lists; otherwise checkArgument receives
        // false.
        Long findProfile = DynamicRangeMapping.findProfile(dynamicRange, this.dynamicRangeProfiles);
        Preconditions.checkArgument(findProfile != null, "DynamicRange is not supported: " + dynamicRange);
        // The platform returns the profiles that may be used together with this one in a single
        // capture request.
        Set<Long> profileCaptureRequestConstraints = this.dynamicRangeProfiles.getProfileCaptureRequestConstraints(findProfile);
        return toDynamicRanges(profileCaptureRequestConstraints);
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        Set<Long> supportedProfiles = this.dynamicRangeProfiles.getSupportedProfiles();
        return toDynamicRanges(supportedProfiles);
    }
}
