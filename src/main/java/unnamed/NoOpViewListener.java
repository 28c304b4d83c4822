/*
 * A ViewOscillator whose setProperty ignores every value, so oscillating changes no view property.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewOscillator;

public final class NoOpViewListener extends ViewOscillator {
    @Override
    public final void setProperty(View view, float progress) {
    }
}
