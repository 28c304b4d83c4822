/*
 * Immutable snapshot for confirming an image pick. The constructor keeps the raw inputs and
 * derives from them a cleaned path list and an in-range index. Equality, hashing and toString use
 * only the three inputs; this stays consistent because the derived fields are computed from those
 * inputs alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.ranges.RangesKt;

public final class ImageSelectionConfirmState {
    public final List<String> initialPaths;
    public final int initialIndex;
    public final int maxCount;
    public final int limit;
    public final List<String> paths;
    public final int clampedIndex;

    public ImageSelectionConfirmState(List initialPaths, int initialIndex, int maxCount) {
        this.initialPaths = initialPaths;
        this.initialIndex = initialIndex;
        this.maxCount = maxCount;
        // At least one path is always allowed: a maxCount of 0 or below becomes 1.
        this.limit = maxCount < 1 ? 1 : maxCount;
        Iterable source = (Iterable) initialPaths;
        Collection nonBlankPaths = new ArrayList();

        // Keep only non-blank paths, capped at the limit.
        String path;
        for (Object element : source) {
            path = (String) element;
            if (!StringUtils.isBlank(path)) {
                nonBlankPaths.add(element);
            }
        }

        // Example: paths [a, " ", b, c] with maxCount 2 and index 5 keep [a, b, c], take [a, b]
        // and clamp the index to 1.
        this.paths = CollectionUtils.take((List) nonBlankPaths, this.limit);
        // With no usable path the index is 0 even though paths is empty, so callers should check
        // hasPaths before indexing.
        this.clampedIndex = !this.paths.isEmpty() ? RangesKt.coerceIn(this.initialIndex, 0, this.paths.size() - 1) : 0;
    }

    public final boolean hasPaths() {
        return !((Collection) this.paths).isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageSelectionConfirmState) {
                ImageSelectionConfirmState state = (ImageSelectionConfirmState) other;
                if (this.initialPaths.equals(state.initialPaths) && this.initialIndex == state.initialIndex && this.maxCount == state.maxCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int pathsHash = this.initialPaths.hashCode();
        int index = this.initialIndex;
        int count = this.maxCount;
        return Integer.hashCode(count) + HashUtils.combineIntHash(index, pathsHash * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageSelectionConfirmState(initialPaths=").append(this.initialPaths).append(", initialIndex=").append(this.initialIndex).append(", maxCount=").append(this.maxCount).append(")");
        return sb.toString();
    }
}
