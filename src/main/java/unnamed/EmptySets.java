package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/** The shared empty, read-only set. */
public final class EmptySets {

    private EmptySets() {
    }

    public static final Set EMPTY = EmptySet.INSTANCE;
}
