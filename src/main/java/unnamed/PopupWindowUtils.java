/*
 * Sets the touch-modal flag on the given PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowUtils {

    public static void setTouchModal(PopupWindow popupWindow, boolean b) {
        popupWindow.setTouchModal(b);
    }
}
