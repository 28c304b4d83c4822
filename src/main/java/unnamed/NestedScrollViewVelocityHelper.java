/*
 * Sets a NestedScrollView's frame content velocity and swallows LinkageError, so a runtime where
 * setFrameContentVelocity cannot be linked skips the call instead of crashing.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewVelocityHelper {
    public static void setFrameVelocitySafely(NestedScrollView nestedScrollViewParam, float f) {
        NestedScrollView nestedScrollView = nestedScrollViewParam;
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError linkageError) {
            // Method not available at runtime; ignore.
        }
    }
}
