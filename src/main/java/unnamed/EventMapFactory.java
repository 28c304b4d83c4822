package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Maps built from pairs, in the order given. */
public final class EventMapFactory {

    private EventMapFactory() {
    }

    /** Keys and values are taken unchecked as K and V, as the caller's map type names them. */
    @SuppressWarnings("unchecked")
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair2... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put((K) pair.first, (V) pair.second);
        }
        return map;
    }

    public static <K, V> Map<K, V> mapOf(Pair2... pairs) {
        return linkedMapOf(pairs);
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
