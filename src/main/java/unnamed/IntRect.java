/*
 * Holds four mutable integer rectangle edges, with no checks relating them.
 */
package unnamed;

public final class IntRect {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
