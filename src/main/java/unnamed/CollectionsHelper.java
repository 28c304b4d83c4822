package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.ranges.IntRange;

/** List helpers the callers share. */
public final class CollectionsHelper {

    private CollectionsHelper() {
    }

    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    /** The range of valid indexes, 0 to size - 1. */
    public static IntRange indices(Collection<?> items) {
        return new IntRange(0, items.size() - 1);
    }

    public static int lastIndex(List<?> items) {
        return items.size() - 1;
    }
}
