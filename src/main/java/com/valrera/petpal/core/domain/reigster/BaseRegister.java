/*
 * Keeps a key-to-value registry in a LinkedHashMap, so iteration follows first-insertion order.
 * Subclasses override register, unregister and clear to maintain extra indexes, while the final
 * query methods read this one map. getItems and getAllValues expose the live map and its values
 * view, so writes made through them skip any subclass bookkeeping.
 */
package com.valrera.petpal.core.domain.reigster;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.CollectionUtils;

public class BaseRegister<K, V> {
    private final Map<K, V> items = new LinkedHashMap<>();
    public void clear() {
        this.items.clear();
    }

    public final V findRegisterObjByKey(K key) {
        return this.items.get(key);
    }

    public final Set<K> getAllKeys() {
        return CollectionUtils.toSet(this.items.keySet());
    }

    public final Collection<V> getAllValues() {
        return this.items.values();
    }


    public final Map<K, V> getItems() {
        return this.items;
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final boolean isRegistered(K key) {
        return this.items.containsKey(key);
    }

    /**
     * Registering an existing key replaces its value but keeps the key's original position in
     * iteration order.
     */
    public void register(K k, V v) {
        this.items.put(k, v);
    }

    public final int size() {
        return this.items.size();
    }

    public boolean unregister(K k) {
        // Returns false both for an absent key and for a key that was mapped to null, since remove
        // returns null in both cases.
        return this.items.remove(k) != null;
    }
}
