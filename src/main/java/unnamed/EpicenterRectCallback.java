/*
 * Reports a fixed rectangle as a transition's epicenter, with mode deciding how an empty rectangle
 * is treated.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect rect;

    public EpicenterRectCallback(int i, Rect rect) {
        this.mode = i;
        this.rect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        int i = this.mode;
        final Rect rect = this.rect;
        switch (i) {
            case 0:
                return rect;
            default:
                // Mode 0 returns the rectangle even when empty; any other mode returns null when
                // its width or height is zero or negative.
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
