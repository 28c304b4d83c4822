package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps built from pairs, in the order given. */
public final class EventMapFactory {

    private EventMapFactory() {
    }

    /** Keys and values are taken unchecked as K and V, as the caller's map type names them. */
    @SuppressWarnings("unchecked")
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair2... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put((K) pair.first, (V) pair.second);
        }
        return map;
    }

    public static <K, V> Map<K, V> mapOf(Pair2... pairs) {
        return linkedMapOf(pairs);
    }

    /** A hash map capacity that holds the expected count without resizing, at least 16 for small counts. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** The hash map capacity for the expected count; same as mapCapacity. */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** A map of the pairs' first to second values, in order. */
    public static Map<Object, Object> toMap(Iterable<Pair2> pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A map of the pairs' first to second values, in order. */
    public static Map<Object, Object> toMap(Pair2... pairs) {
        return linkedMapOf(pairs);
    }
}
