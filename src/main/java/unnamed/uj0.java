package unnamed;

import java.util.Collection;

/** n0: the size of a collection, or the given default for any other iterable. */
public final class uj0 {

    private uj0() {
    }

    public static int n0(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
