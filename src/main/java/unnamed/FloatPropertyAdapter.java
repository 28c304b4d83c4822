/*
 * Connects a dynamic animation to a FloatValueHolder: the animated object is ignored and progress
 * is stored in and read from the holder.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatValueHolder;

public final class FloatPropertyAdapter extends AppUtils {
    public final FloatValueHolder valueHolder;

    public FloatPropertyAdapter(FloatValueHolder value) {
        this.valueHolder = value;
    }

    @Override
    public final void setProgress(Object target, float progress) {
        valueHolder.setValue(progress);
    }

    @Override
    public final float getProgress(Object target) {
        return valueHolder.getValue();
    }
}
