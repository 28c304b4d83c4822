/*
 * Mutable crop edges; width and height are derived, e.g. left 10 and right 30 give width 20, with
 * nothing keeping them non-negative.
 */
package unnamed;

public final class CropRect {
    public int top;
    public int bottom;
    public int left;
    public int right;

    public final int width() {
        return this.right - this.left;
    }

    public final int height() {
        return this.bottom - this.top;
    }
}
