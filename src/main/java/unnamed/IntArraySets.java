/*
 * Returns the Set of int arrays obtained from FloatKeyFrameKt.newIntArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> createIntArraySet() {
        return FloatKeyFrameKt.newIntArraySet();
    }
}
