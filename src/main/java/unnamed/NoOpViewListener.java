package unnamed;

import android.view.View;

/**
 * Progress updates are ignored, so the view is never changed.
 */
public final class NoOpViewListener extends ViewAnimationListener {
    @Override
    public final void applyProgress(View view, float progress) {
    }
}
