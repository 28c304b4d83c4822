/*
 * Adds nothing to BuilderImpl30; both constructors only forward to it, and one of them is seeded
 * from existing insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class BaseWrapper extends BuilderImpl30 {
    public BaseWrapper() {
    }

    public BaseWrapper(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
