/*
 * Insets wrapper that reads system gesture, mandatory gesture and tappable element insets from the
 * platform WindowInsets held in c. Each is converted on first request and cached in its own field.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsCompat extends ld5 {

    public hc2 cachedSystemGestureInsets = null;
    public hc2 cachedMandatoryGestureInsets = null;
    public hc2 cachedTappableInsets = null;

    public GestureInsetsCompat(ud5 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * Setting insets through s has no effect in this class.
     */
    @Override
    public void s(hc2 insets) {
        // Ignore.
    }

    @Override
    public hc2 h() {
        // A null cache means the value has not been read yet; later calls return the same
        // converted object.
        if (cachedMandatoryGestureInsets == null) {
            cachedMandatoryGestureInsets = hc2.d(
                    c.getMandatorySystemGestureInsets());
        }
        return cachedMandatoryGestureInsets;
    }

    @Override
    public hc2 j() {
        if (cachedSystemGestureInsets == null) {
            cachedSystemGestureInsets = hc2.d(c.getSystemGestureInsets());
        }
        return cachedSystemGestureInsets;
    }

    @Override
    public hc2 l() {
        if (cachedTappableInsets == null) {
            cachedTappableInsets = hc2.d(c.getTappableElementInsets());
        }
        return cachedTappableInsets;
    }

    /**
     * Returns a new wrapper, created with a null view, around the platform insets shrunk by the
     * given amount on each side.
     */
    @Override
    public ud5 m(int left, int top, int right, int bottom) {
        return ud5.h(null, c.inset(
                left, top, right, bottom));
    }
}
