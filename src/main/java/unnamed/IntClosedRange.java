/*
 * Inclusive int range from first to last, built on IntProgression. A range whose first is greater
 * than its last is empty. All empty ranges are equal to each other and hash to -1, so they count
 * as one value.
 */
package unnamed;

public final class IntClosedRange extends IntProgression {
    public static final IntClosedRange EMPTY;
    public static final IntClosedRangeCompanion Companion = new IntClosedRangeCompanion();

    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntClosedRange) {
            // Equality is decided by the bounds only when at least one side is non-empty, so 5..2
            // equals 1..0.
            if (!isEmpty() || !((IntClosedRange) obj).isEmpty()) {
                IntClosedRange intClosedRange = (IntClosedRange) obj;
                if (this.first != intClosedRange.first || this.last != intClosedRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    static {
        // EMPTY is 1..0, which isEmpty reports as empty because 1 > 0.
        EMPTY = new IntClosedRange(1, 0, 1);
    }

    public IntClosedRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
