package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/** The shared empty, read-only set. */
public final class EmptyValues {

    private EmptyValues() {
    }

    public static final Set INSTANCE = EmptySet.INSTANCE;
}
