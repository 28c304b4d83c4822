/*
 * Iterates integers from first to last by step; next boxes each value for Iterator callers, while
 * nextInt returns it unboxed.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntRangeIterator implements Iterator, KMappedMarker {
    public final int step;
    public boolean hasRemaining;
    public final int last;
    public int nextValue;

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.nextValue;
        // Reaching last clears hasRemaining instead of advancing; any call after that goes to
        // EmptyIteratorThrower.throwNoSuchElement.
        if (value != this.last) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasRemaining) {
                EmptyIteratorThrower.throwNoSuchElement();
                return 0;
            }
            this.hasRemaining = false;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A positive step with first above last, or a non-positive step with first below last, gives
     * an empty iterator. last must be reachable from first in whole steps, because iteration stops
     * only on equality; e.g. 1, 7, 3 yields 1, 4, 7.
     */
    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasRemaining = z;
        this.nextValue = z ? first : last;
    }
}
