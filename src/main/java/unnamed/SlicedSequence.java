/*
 * A sequence over source with a non-negative count, where mode selects how further slicing
 * combines with count. When it can, each slicing method folds the new request into one new object
 * over the same source instead of stacking wrappers. It wraps this only when the combined count
 * would overflow int. Iteration is handed to SlicedIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SlicedSequence implements Sequence, PageProvider {
    public final int mode;
    public final Sequence source;
    public final int count;

    @Override
    public Sequence forPosition(int n) {
        switch (mode) {
            case 0:
                // Mode 0 example: with count 3 and n 2, the result is a mode-0 sequence over
                // source with count 5. If the sum overflows to a negative value, the new sequence
                // wraps this instead.
                int i = this.count + n;
                if (i < 0) return new SlicedSequence(this, n, 0);
                return new SlicedSequence(this.source, i, 0);
            default:
                // Mode 1 example: with count 5 and n 2, the result is SubSequence(source, 2, 5).
                // Any n of 5 or more gives the empty sequence.
                if (n >= this.count) return EmptyTree.INSTANCE;
                return new SubSequence(this.source, n, this.count);
        }
    }

    @Override
    public Sequence forIndex(int i2) {
        switch (mode) {
            case 0:
                // Mode 0 example: with count 3 and i2 4, the result is SubSequence(source, 3, 7).
                // Overflow falls back to a mode-1 wrapper around this.
                int i3 = this.count + i2;
                if (i3 < 0) return new SlicedSequence(this, i2, 1);
                return new SubSequence(this.source, this.count, i3);
            default:
                // A value of count or more changes nothing, so this is returned. A smaller value
                // replaces count, for example 7 then 3 gives count 3.
                return i2 < this.count ? new SlicedSequence(this.source, i2, 1) : this;
        }
    }

    public SlicedSequence(Sequence sequence, int i, int i2) {
        this.mode = i2;
        switch (i2) {
            case 1:
                this.source = sequence;
                this.count = i;
                if (i < 0) {
                    ThrowHelpers.throwIllegalArgumentIndexed(i, "count must be non-negative, but was ");
                    throw null;
                }
                break;
            default:
                if (sequence == null) throw null;
                this.source = sequence;
                this.count = i;
                // A negative count is rejected in both modes with IllegalArgumentException.
                if (i < 0) {
                    ThrowHelpers.throwIllegalArgumentIndexed(i, "count must be non-negative, but was ");
                    throw null;
                }
                break;
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 0:
                return new SlicedIterator(this);
            default:
                return new SlicedIterator(this, (byte) 0);
        }
    }
}
