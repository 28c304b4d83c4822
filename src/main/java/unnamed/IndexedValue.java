/*
 * Immutable pairing of an int position with any value, compared by content: two instances are
 * equal when the indexes match and the values are equal or both null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }

        IndexedValue indexedValue = (IndexedValue) other;
        return this.index == indexedValue.index && Intrinsics.areEqual(this.value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        // The hash is index × 31 plus the value's hash, with 0 for null; index 2 with a null value
        // gives 62.
        int h = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return h + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("IndexedValue(index=").append(this.index).append(", value=").append(this.value).append(")").toString();
    }
}
