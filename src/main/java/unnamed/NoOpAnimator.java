package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;

public final class NoOpAnimator extends ViewSpline {
    /**
     * Ignores the value, so animating this attribute never changes the view.
     */
    @Override
    public final void setProperty(View view, float f) {
    }
}
