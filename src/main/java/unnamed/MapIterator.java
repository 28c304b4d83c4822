/*
 * Iterates an ArrayBackedMap by index and acts as its own Map.Entry: next advances index and
 * returns this same object, so the entry always reflects the current position. entryValid is true
 * only between next and remove. Entry methods called outside that window report an illegal state
 * through ThrowingResultMapper. remove deletes the current slot and steps index and lastIndex back
 * by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapIterator implements Iterator, Map.Entry {
    public boolean entryValid;
    /**
     * Index of the current entry; -1 before the first call to next.
     */
    public int index;
    /**
     * Set to size minus one at construction and lowered only by this iterator's remove; an empty
     * map gives -1, so hasNext is false at once.
     */
    public int lastIndex;
    public final ArrayBackedMap map;

    public MapIterator(ArrayBackedMap arrayBackedMap) {
        this.map = arrayBackedMap;
        this.lastIndex = arrayBackedMap.size() - 1;
        this.index = -1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!this.entryValid) {
            ThrowingResultMapper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Key and value are each compared null-safely with those at the current index, as the
        // Map.Entry contract requires.
        return Intrinsics.areEqual(entry.getKey(), this.map.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), this.map.valueAt(this.index));
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        ThrowingResultMapper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        ThrowingResultMapper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // With three entries lastIndex is 2, so next succeeds from index -1, 0 and 1, and at index
        // 2 hasNext is false.
        return this.index < this.lastIndex;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (!this.entryValid) {
            ThrowingResultMapper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object objKeyAt = this.map.keyAt(this.index);
        int iHashCode = objKeyAt != null ? objKeyAt.hashCode() : 0;
        Object objValueAt = this.map.valueAt(this.index);
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires.
        return iHashCode ^ (objValueAt != null ? objValueAt.hashCode() : 0);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            IteratorExceptions.throwNoElement();
            return null;
        }
        this.index++;
        this.entryValid = true;
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // A second remove with no next in between throws, because the first one cleared
        // entryValid.
        if (!this.entryValid) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        // Removing at index 1 with lastIndex 2 leaves index 0 and lastIndex 1, so the next call to
        // next reads slot 1 again.
        this.index--;
        this.lastIndex--;
        this.entryValid = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, obj);
        }
        ThrowingResultMapper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through getKey, so it reports the same illegal state outside the valid window.
        return getKey() + "=" + getValue();
    }
}
