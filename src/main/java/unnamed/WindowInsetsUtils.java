/*
 * Static view helpers: one builds a WindowInsetsCompat from a view's root insets, and the other
 * sets scroll indicators.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {

    // Wraps the view's root insets and attaches the root view bounds to them.
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        // Returns null when the view has no root insets, for example before it is attached to a
        // window.
        if (windowInsets == null) {
            return null;
        }
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(null, windowInsets);
        WindowInsetsCompatImpl impl = windowInsetsCompat.impl;
        impl.setRootWindowInsets(windowInsetsCompat);
        impl.copyRootViewBounds(view.getRootView());
        return windowInsetsCompat;
    }

    public static void setScrollIndicators(View view, int indicators, int mask) {
        // The mask picks which indicator bits this call may change; bits outside it keep their
        // current state.
        view.setScrollIndicators(indicators, mask);
    }
}
