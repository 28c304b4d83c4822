/*
 * Presents an Object array as a read-only Collection: every mutating method throws
 * UnsupportedOperationException, while size, isEmpty, contains, iteration and toArray read the
 * array in place. The array is stored by reference, so later writes to it by its owner show
 * through the collection. readOnly only affects whether toArray may return that array itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyArrayCollection implements Collection, KMappedMarker {

    public final Object[] items;
    public final boolean readOnly;

    public ReadOnlyArrayCollection(Object[] items, boolean readOnly) {
        this.items = items;
        this.readOnly = readOnly;
    }

    @Override // java.util.Collection
    public final boolean add(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object element) {
        // i ends as the index of the first match or -1; a null element is matched by ==, since
        // calling equals on it would throw.
        int i = 0;
        if (element == null) {
            int length = this.items.length;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (this.items[i] == null) {
                    break;
                } else {
                    i++;
                }
            }
        } else {
            int length2 = this.items.length;
            while (true) {
                if (i >= length2) {
                    i = -1;
                    break;
                } else if (element.equals(this.items[i])) {
                    break;
                } else {
                    i++;
                }
            }
        }
        return i >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        // An empty argument is contained trivially; otherwise each element may cost a full scan of
        // items.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object e : elements) {
            if (!contains(e)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.items.length == 0;
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        // The iterator walks items directly; as with the other readers, no copy is taken.
        return ArrayIteratorKt.iterator(this.items);
    }

    @Override // java.util.Collection
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.items.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        // The backing array is handed out directly only when it is a plain Object[]
        if (this.readOnly && this.items.getClass().equals(Object[].class)) {
            return this.items;
        }
        // Copying with Object[].class makes the result's runtime type Object[], so callers may
        // store any object in it. Example: a String[] of 3 with readOnly true still takes this
        // path and yields a new Object[3].
        Object[] copyOf = Arrays.copyOf(this.items, this.items.length, Object[].class);
        return copyOf;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        // The typed variant always goes through CollectionToArray.toArray, whatever readOnly is.
        return CollectionToArray.toArray(this, array);
    }
}
