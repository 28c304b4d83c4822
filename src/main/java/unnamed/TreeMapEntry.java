/*
 * A key-value entry owned by a SmallSortedMap, ordered by its key. equals and hashCode follow the
 * Map.Entry contract, so it equals any entry with an equal key and value, with nulls allowed.
 * setValue asks the owner to check that it is mutable before replacing the value.
 */
package unnamed;

import java.util.Map;

public final class TreeMapEntry
        implements Map.Entry, Comparable {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public TreeMapEntry(SmallSortedMap smallSortedMap, Comparable comparable, Object obj) {
        this.owner = smallSortedMap;
        this.key = comparable;
        this.value = obj;
    }

    /**
     * Only other TreeMapEntry objects can be compared, and a null key fails here even though
     * equals and hashCode accept one.
     */
    @Override
    public final int compareTo(Object obj) {
        TreeMapEntry treeMapEntry = (TreeMapEntry) obj;
        return this.key.compareTo(treeMapEntry.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object key = entry.getKey();
        if (comparable == null) {
            if (key != null) {
                return false;
            }
        } else if (!comparable.equals(key)) {
            return false;
        }
        Object value = this.value;
        Object value2 = entry.getValue();
        if (value == null) {
            if (value2 != null) {
                return false;
            }
        } else if (!value.equals(value2)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = 0;
        int hashCode2 = comparable == null ? 0 : comparable.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            hashCode = obj2.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        // The mutability check runs before the write, so if it throws, the old value stays.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        // Prints key=value, with null shown as "null".
        return this.key + "=" + this.value;
    }
}
