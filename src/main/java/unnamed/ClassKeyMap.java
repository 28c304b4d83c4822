package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map keyed by class whose entries are stored under the class's name, so the
 * classes themselves are loaded only when looked up. Lookups by a Class use its name; other
 * keys find nothing. Like the key maps of lazy class keys, it cannot be iterated.
 */
public class ClassKeyMap<V> extends AbstractMap<Class<?>, V> {

    private final Map<String, V> byName;

    public ClassKeyMap(Map<String, V> byName) {
        this.byName = byName;
    }

    @Override
    public V get(Object key) {
        return key instanceof Class ? byName.get(((Class<?>) key).getName()) : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return key instanceof Class && byName.containsKey(((Class<?>) key).getName());
    }

    @Override
    public int size() {
        return byName.size();
    }

    @Override
    public boolean isEmpty() {
        return byName.isEmpty();
    }

    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        throw new UnsupportedOperationException("Class-keyed maps built from class names cannot be iterated");
    }
}
