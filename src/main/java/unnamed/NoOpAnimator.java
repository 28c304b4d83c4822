package unnamed;

import android.view.View;

public final class NoOpAnimator extends CustomAttribute {
    /**
     * Ignores the value, so animating this attribute never changes the view.
     */
    @Override // unnamed.CustomAttribute
    public final void applyValue(View view, float f) {
    }
}
