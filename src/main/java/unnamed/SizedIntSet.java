/*
 * Abstract mutable set, usable as a Kotlin mutable set, whose size() always comes from the
 * subclass's computeSize(); the int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedIntSet
        extends AbstractSet
        implements Set, KMutableSet {
    public SizedIntSet() {
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public SizedIntSet(int i) {
    }
}
