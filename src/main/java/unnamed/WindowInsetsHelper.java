/*
 * Asks a view how it splits the given system window insets. The part the view consumes is written
 * to outLocalInsets, and systemInsets is overwritten in place with the part passed on to its
 * parent.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void applySystemInsets(View view, Rect systemInsets, Rect outLocalInsets) {
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(systemInsets)).build(), outLocalInsets).getSystemWindowInsets();
        systemInsets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
