/*
 * A window of end - start positions over another ItemSequence, starting at startIndex and iterated
 * through RangeSequenceIterator. forIndex and forPosition narrow the window by building a new
 * range over the same underlying sequence object, and forPosition returns EmptyTree when nothing
 * would remain.
 */
package unnamed;

import java.util.Iterator;

public final class IndexRangeSequence implements ItemSequence, PageProvider {
    public final int startIndex;
    public final int endIndex;
    public final ItemSequence sequence;

    public IndexRangeSequence(ItemSequence sequence, int i, int i2) {
        // getClass() rejects a null sequence with a NullPointerException before any field is
        // stored.
        sequence.getClass();
        this.sequence = sequence;
        this.startIndex = i;
        this.endIndex = i2;
        // Both bounds must be non-negative, and endIndex must not be below startIndex. The throw
        // null after each report ends the constructor on a failed check even if the reporting call
        // returns.
        if (i < 0) {
            ThrowingResultMapper.throwIllegalArgumentFor(DebugUtils.concatIntString(i, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (i2 < 0) {
            ThrowingResultMapper.throwIllegalArgumentFor(DebugUtils.concatIntString(i2, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (i2 >= i) {
            return;
        }
        ThrowingResultMapper.throwIllegalArgumentFor(ConcatFormatter.concatTwoInts(i2, i, "endIndex should be not less than startIndex, but was ", " < "));
        throw null;
    }

    @Override // unnamed.PageProvider
    public final ItemSequence forIndex(int i) {
        int end = this.endIndex;
        int start = this.startIndex;
        int size = end - start;
        // Keeps the first i items. With start 2 and end 7 (size 5), i = 3 gives the range 2 to 5,
        // while i of 5 or more returns this unchanged. A negative i makes the new end fall below
        // start, so the constructor throws.
        if (i < size) {
            return new IndexRangeSequence(this.sequence, start, i + start);
        }
        return this;
    }

    @Override // unnamed.PageProvider
    public final ItemSequence forPosition(int i) {
        int end = this.endIndex;
        int start = this.startIndex;
        int size = end - start;
        // Drops the first i items. With start 2 and end 7, i = 3 gives the range 5 to 7, while i
        // of 5 or more yields EmptyTree.INSTANCE.
        if (i >= size) {
            return EmptyTree.INSTANCE;
        }
        return new IndexRangeSequence(this.sequence, start + i, end);
    }

    @Override
    public final Iterator iterator() {
        return new RangeSequenceIterator(this);
    }
}
