/*
 * Mutable touch data: position, bounds, page index, flip flag and state code.
 */
package unnamed;

import android.graphics.RectF;

public final class TouchState {
    public float touchX;
    public float touchY;
    public RectF bounds;
    public int pageIndex;
    public boolean flipped;
    public int state;
}
