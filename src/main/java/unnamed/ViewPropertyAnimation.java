/*
 * Applies a cycle-oscillator value to one view property chosen by property. The codes are 0 alpha,
 * 1 elevation, 2 rotation, 3 and 4 X and Y rotation, 5 and 6 X and Y scale, 7 and 8 X and Y
 * translation, and any other value translationZ. evaluate computes the value from position, time
 * and cache, writes it, and returns the inherited wasActive flag.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAnimation extends CycleOscillator {
    /**
     * Values outside 0 to 8 fall back to translationZ, so an unknown code moves the view in Z
     * instead of failing.
     */
    public final int property;

    public ViewPropertyAnimation(int property) {
        this.property = property;
    }

    @Override
    public final boolean evaluate(float position, long time, DelegateHolder cache, View view) {
        switch (this.property) {
            case 0:
                view.setAlpha(computeValue(position, time, cache, view));
                break;
            case 1:
                view.setElevation(computeValue(position, time, cache, view));
                break;
            case 2:
                view.setRotation(computeValue(position, time, cache, view));
                break;
            case 3:
                view.setRotationX(computeValue(position, time, cache, view));
                break;
            case 4:
                view.setRotationY(computeValue(position, time, cache, view));
                break;
            case 5:
                view.setScaleX(computeValue(position, time, cache, view));
                break;
            case 6:
                view.setScaleY(computeValue(position, time, cache, view));
                break;
            case 7:
                view.setTranslationX(computeValue(position, time, cache, view));
                break;
            case 8:
                view.setTranslationY(computeValue(position, time, cache, view));
                break;
            default:
                view.setTranslationZ(computeValue(position, time, cache, view));
                break;
        }
        // This method never sets wasActive itself; it returns the value held by the base class.
        return this.wasActive;
    }
}
