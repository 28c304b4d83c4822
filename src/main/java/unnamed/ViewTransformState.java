/*
 * Mutable holder for a view's float position and size, int left and top, visibility flag and
 * ComponentDelegate.
 */
package unnamed;

public final class ViewTransformState {
    public ComponentDelegate viewState;
    public float x;
    public float y;
    public float width;
    public float height;
    public int left;
    public int top;
    public boolean visible;
}
