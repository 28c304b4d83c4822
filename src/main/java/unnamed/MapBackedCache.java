/*
 * EntryList whose getEntry looks entries up in a HashMap instead of the list.
 */
package unnamed;

import java.util.HashMap;

/**
 * MapBackedCache
 * <p>
 * 通过 HashMap 查找条目的缓存工具。
 */
public final class MapBackedCache extends EntryList {
    public final HashMap map = new HashMap();

    @Override
    public final ListEntry getEntry(Object obj) {
        // Returns null for any key that is absent from the map.
        return (ListEntry) this.map.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        // Removes from the list first and then from the map, and returns the list's result.
        Object obj2 = super.remove(obj);
        this.map.remove(obj);
        return obj2;
    }

}
