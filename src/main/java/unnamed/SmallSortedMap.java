/*
 * Sorted map that keeps up to 16 entries in a sorted list, searched by binary search, and puts
 * larger keys in an overflow TreeMap. Every key in the list is smaller than every overflow key.
 * Puts that would land past slot 15 go to the overflow, a full list pushes its last entry there,
 * and a removal from the list pulls the smallest overflow entry back. newInstance starts with
 * shared empty collections, which are replaced by an ArrayList and a TreeMap on the first write,
 * and checkMutable blocks mutators once isImmutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
  public static final int RESERVED;

  static {
    RESERVED = 0;
  }

  public List entryList;
  public Map overflowMap;
  public boolean isImmutable;
  public volatile EntrySetView lazyEntrySet;
  public Map descendingOverflowMap;

  public static SmallSortedMap newInstance() {
    SmallSortedMap map = new SmallSortedMap();
    map.entryList = Collections.EMPTY_LIST;
    map.descendingOverflowMap = Collections.EMPTY_MAP;
    map.overflowMap = Collections.EMPTY_MAP;
    return map;
  }

  /**
   * Returns the index of key, or -(insertion point + 1). Example with keys 2, 5, 9 and key 7: 7 is
   * below 9, mid 1 (5) moves low to 2, mid 2 (9) moves high to 1, and the result is -(2 + 1) = -3,
   * meaning insertion point 2.
   */
  public final int indexOfKey(Comparable key) {
    int limit = entryList.size();
    int low = 0;
    int high = limit - 1;
    if (high >= 0) {
      // The largest key is checked first, so keys put in ascending order skip the binary search.
      int cmp = key.compareTo(((TreeMapEntry) entryList.get(high)).key);
      // A key above the largest stored key belongs at the end; e.g. with three entries, key 10
      // gives -4.
      if (cmp > 0) return -(limit + 1);
      if (cmp == 0) return high;
    }
    while (low <= high) {
      int mid = (low + high) / 2;
      Comparable midVal = ((TreeMapEntry) entryList.get(mid)).key;
      int cmp = key.compareTo(midVal);
      if (cmp < 0) high = mid - 1;
      else if (cmp > 0) low = mid + 1;
      else return mid;    // key found
    }
    return -(low + 1);
  }

  public final void checkMutable() {
    if (this.isImmutable) {
      throw new UnsupportedOperationException();
    }
  }

  public final Map.Entry getEntry(final int index) {
    return (Map.Entry) this.entryList.get(index);
  }

  @Override
  public final void clear() {
    checkMutable();
    // Parts that are already empty are not cleared, since they may still be the shared empty
    // collections from newInstance.
    if (!this.entryList.isEmpty()) {
      this.entryList.clear();
    }
    if (!this.overflowMap.isEmpty()) {
      this.overflowMap.clear();
    }
  }

  @Override
  public final boolean containsKey(final Object kObject) {
    Comparable key = (Comparable) kObject;
    // The key must be Comparable; the list is searched first, then the overflow.
    return indexOfKey(key) >= 0 || this.overflowMap.containsKey(key);
  }

  public final Set overflowEntrySet() {
    return this.overflowMap.isEmpty()
        ? Collections.EMPTY_SET
        : this.overflowMap.entrySet();
  }

  /**
   * Returns the overflow as a SortedMap. On first use the initial empty map is replaced by a
   * TreeMap and its descending view, so callers always get a map they can write to.
   */
  public final SortedMap overflowSortedMap() {
    checkMutable();
    if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
      TreeMap treeMap = new TreeMap();
      this.overflowMap = treeMap;
      this.descendingOverflowMap = treeMap.descendingMap();
    }
    return (SortedMap) this.overflowMap;
  }

  @Override
  public final Set entrySet() {
    if (this.lazyEntrySet == null) {
      this.lazyEntrySet = new EntrySetView(this);
    }
    return this.lazyEntrySet;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    // A map of another class is compared through AbstractMap's entry-by-entry rule.
    if (!(o instanceof SmallSortedMap)) return super.equals(o);

    SmallSortedMap that = (SmallSortedMap) o;

    int size = size();
    if (size != that.size()) {
      return false;
    }

    int listSize = this.entryList.size();
    if (listSize != that.entryList.size()) {
      // When the list parts differ in length, the same entries are split differently, so positions
      // can't be compared and the whole entry sets are compared instead.
      return entrySet().equals(that.entrySet());
    }

    for (int i = 0; i < listSize; i++) {
      if (!getEntry(i).equals(that.getEntry(i))) {
        return false;
      }
    }
    // The list parts matched, so only the overflow maps remain to compare.
    if (listSize != size) {
      return this.overflowMap.equals(that.overflowMap);
    }
    return true;
  }

  public final Object putEntry(final Comparable comparable, final Object obj) {
    checkMutable();
    final int i = indexOfKey(comparable);
    if (i >= 0) {
      return ((TreeMapEntry) this.entryList.get(i)).setValue(obj);
    }
    checkMutable();
    // The first real insert replaces the shared empty list with an ArrayList of capacity 16.
    if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
      this.entryList = new ArrayList(16);
    }
    final int i2 = -(i + 1);
    // An insertion point of 16 or more means the key is larger than every list key, so it goes to
    // the overflow.
    if (i2 >= 16) {
      return overflowSortedMap().put(comparable, obj);
    }
    // The array part holds at most 16 entries; the last one moves to the overflow map.
    if (this.entryList.size() == 16) {
      // Example: with 16 entries and insertion point 3, the entry at 15 moves to the overflow and
      // the new one goes in at 3, leaving 16 entries in the list and the order intact.
      final TreeMapEntry lastEntry = (TreeMapEntry) this.entryList.remove(15);
      overflowSortedMap().put(lastEntry.key, lastEntry.value);
    }
    final TreeMapEntry entry = new TreeMapEntry(this, comparable, obj);
    this.entryList.add(i2, entry);
    // null signals that there was no previous value, as in Map.put.
    return null;
  }

  @Override
  public final Object get(final Object kObject) {
    final Comparable comparable = (Comparable) kObject;
    final int i = indexOfKey(comparable);
    if (i >= 0) {
      return ((TreeMapEntry) this.entryList.get(i)).value;
    }
    return this.overflowMap.get(comparable);
  }

  public final Object removeEntryAt(final int i) {
    checkMutable();
    final Object removed = ((TreeMapEntry) this.entryList.remove(i)).value;
    if (!this.overflowMap.isEmpty()) {
      // The TreeMap iterates in ascending order, so its first entry holds the smallest overflow
      // key; appending it keeps the list sorted.
      final Iterator it = overflowSortedMap().entrySet().iterator();
      final Map.Entry next = (Map.Entry) it.next();
      final TreeMapEntry entry = new TreeMapEntry(this, (Comparable) next.getKey(), next.getValue());
      this.entryList.add(entry);
      it.remove();
    }
    return removed;
  }

  @Override
  public final int hashCode() {
    // The hash is the sum of the entry hashes from both parts, so it does not depend on how
    // entries are split between the list and the overflow.
    int hash = 0;
    for (int i = 0, count = this.entryList.size(); i < count; i++) {
      hash += ((TreeMapEntry) this.entryList.get(i)).hashCode();
    }
    if (this.overflowMap.size() > 0) {
      hash += this.overflowMap.hashCode();
    }
    return hash;
  }

  @Override
  public final Object put(final Object kObject, final Object vObject) {
    return putEntry((Comparable) kObject, vObject);
  }

  @Override
  public final Object remove(final Object kObject) {
    checkMutable();
    final Comparable comparable = (Comparable) kObject;
    final int i = indexOfKey(comparable);
    if (i >= 0) {
      return removeEntryAt(i);
    }
    // With no overflow entries, a missing key simply returns null.
    if (this.overflowMap.isEmpty()) {
      return null;
    }
    return this.overflowMap.remove(comparable);
  }

  @Override
  public final int size() {
    final int size = this.entryList.size();
    return size + this.overflowMap.size();
  }
}
