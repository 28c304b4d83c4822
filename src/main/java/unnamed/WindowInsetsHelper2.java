/*
 * Static pass-throughs to a View's window-inset methods, returning the View's own result so
 * callers can chain or consume the insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    public static final WindowInsets applyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static final WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static  final void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
