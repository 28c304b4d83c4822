/*
 * Builds an int-valued PropertyValuesHolder that animates between baseValue and baseValue times
 * scaleFactor. It runs upward under ANIMATION_SCALE or back down under ANIMATION_SCALE_REVERSE.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

public final class ScaleAnimatorFactory extends AnimatorFactoryBase {
    public ScaleAnimatorFactory(EmojiPackageManager owner) {
        super(owner);
    }

    @Override
    public final PropertyValuesHolder createScaleHolder(boolean isReverse) {
        String propertyName;
        int startValue;
        int endValue;
        int i = this.baseValue;
        float f = this.scaleFactor;
        if (isReverse) {
            propertyName = "ANIMATION_SCALE_REVERSE";
            // The product is cast to int, truncating toward zero: base 10 with factor 1.15 gives
            // 11, so the reverse animation runs from 11 to 10.
            startValue = (int) (i * f);
            endValue = i;
        } else {
            propertyName = "ANIMATION_SCALE";
            startValue = i;
            endValue = (int) (i * f);
        }
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(propertyName, startValue, endValue);
        ofInt.setEvaluator(new IntEvaluator());
        return ofInt;
    }
}
