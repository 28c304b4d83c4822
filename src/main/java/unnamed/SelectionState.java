/*
 * Holds one mutable position, -1 until it is set, a value no list index takes.
 */
package unnamed;

public final class SelectionState {
    public int position = -1;
}
