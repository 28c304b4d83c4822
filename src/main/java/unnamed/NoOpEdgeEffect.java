/*
 * EdgeEffect that never draws and ignores every pull, absorb and release, which turns off the
 * overscroll effect of any view that uses it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class NoOpEdgeEffect extends EdgeEffect {
    @Override
    public final boolean draw(Canvas canvas) {
        // Returning false tells the caller that no further frame is needed.
        return false;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final boolean isFinished() {
        // Reports itself as finished at once, since it keeps no animation state.
        return true;
    }

    @Override
    public final void onAbsorb(int i) {
    }

    @Override
    public final void onPull(float f) {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onPull(float f, float f2) {
    }

    public NoOpEdgeEffect(Context context) {
        super(context);
    }
}
