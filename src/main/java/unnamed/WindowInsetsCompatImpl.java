/*
 * Subclass of WindowInsetsCompatImplBase that only passes the owning WindowInsetsCompat and the
 * platform WindowInsets to its constructor.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsCompatImplBase {
    public WindowInsetsCompatImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
}
