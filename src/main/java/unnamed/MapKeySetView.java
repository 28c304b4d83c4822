/*
 * Live Set view of an IndexedArrayMap's keys: queries, removals and clear go straight to the map,
 * so changes on either side show on the other. add and addAll always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {
    /**
     * The backing map; this view holds no keys of its own.
     */
    public final IndexedArrayMap map;

    public MapKeySetView(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is plain set equality with any other Set, through the map's helper.
        return IndexedArrayMap.equalsSetHelper(this, obj);
    }

    @Override
    public final int hashCode() {
        ArrayMapBase arrayMapBase = this.map;
        // The hash is the sum of the key hashes with null counting as 0, as the Set contract
        // requires, e.g. keys hashing to 3 and 5 give 8.
        int size = arrayMapBase.size() - 1;
        int hash = 0;
        while (size >= 0) {
            Object key = arrayMapBase.keyAt(size);
            size--;
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMapBase arrayMapBase = this.map;
        // Removing by index drops the key's value along with it; an absent key leaves the map
        // unchanged and returns false.
        int index = arrayMapBase.indexOfKey(obj);
        if (index >= 0) {
            arrayMapBase.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Object[] result;
        ArrayMapBase arrayMapBase = this.map;
        int size = arrayMapBase.size();
        // An array too small to hold every key is replaced by a new one with the same component
        // type; otherwise the given array is filled.
        if (array.length < size) {
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else {
            result = array;
        }
        for (int i = 0; i < size; i++) {
            result[i] = arrayMapBase.keyAt(i);
        }
        // As in Collection.toArray, a larger array gets null just after the last key, e.g. 2 keys
        // in a length-4 array set index 2 to null.
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapBase arrayMapBase = this.map;
        int size = arrayMapBase.size();
        // A fresh array sized to the map, filled with its keys in index order.
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = arrayMapBase.keyAt(i);
        }
        return array;
    }
}
