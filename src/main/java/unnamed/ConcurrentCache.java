package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache<K, V> {

    public final ConcurrentHashMap<K, V> entries;

    public ConcurrentCache() {
        this(1);
    }

    /**
     * Both branches create the same empty map, so the argument does not change behaviour.
     */
    public ConcurrentCache(int i) {
        switch (i) {
            case 1:
                this.entries = new ConcurrentHashMap<>();
                break;
            default:
                this.entries = new ConcurrentHashMap<>();
                break;
        }
    }

    /** The value stored for key, or null. */
    public V get(K key) {
        return this.entries.get(key);
    }

    public void set(K key, V value) {
        this.entries.put(key, value);
    }

    public V remove(K key) {
        return this.entries.remove(key);
    }
}
