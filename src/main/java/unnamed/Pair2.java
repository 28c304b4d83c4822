/*
 * A serializable pair of two nullable values with final fields and value equality: two Pair2
 * objects are equal when both components are equal under a null-aware comparison. The hash is 31 *
 * hash(first) + hash(second), with null counting as 0.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object f, Object s2) {
        this.first = f;
        this.second = s2;
    }

    /** Destructuring in Kotlin callers: {@code val (a, b) = pair}. */
    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects a null argument.
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        return Intrinsics.areEqual(this.first, pair2.first) && Intrinsics.areEqual(this.second, pair2.second);
    }

    @Override
    public final int hashCode() {
        Object f = this.first;
        int iHashCode = 0;
        // For example, a first value hashing to 2 and a second hashing to 5 give 2 * 31 + 5 = 67;
        // overflow wraps as ordinary int arithmetic.
        int iHashCode2 = (f == null ? 0 : f.hashCode()) * 31;
        Object s2 = this.second;
        if (s2 != null) {
            iHashCode = s2.hashCode();
        }
        return iHashCode2 + iHashCode;
    }

    @Override
    public final String toString() {
        // Prints, for example, (a, b), and a null component prints as null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
