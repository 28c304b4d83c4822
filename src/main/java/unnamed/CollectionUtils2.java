package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** List helpers the callers share. */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
