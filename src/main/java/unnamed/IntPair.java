/*
 * Immutable pair of ints that serves as a MenuRow.
 */
package unnamed;

public final class IntPair implements MenuRow {

    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
