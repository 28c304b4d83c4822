/*
 * Mutable touch-gesture state; scale starts at 1.0 and every other field at zero or false.
 */
package unnamed;

public final class GestureState {
    public float deltaX;
    public float deltaY;
    public boolean dragging;
    public int pointerCount;
    public float scale = 1.0F;
    public float downX;
    public float downY;
    public int activePointerId;
}
