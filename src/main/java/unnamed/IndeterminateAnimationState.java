/*
 * Holds the state of an indeterminate indicator animation; setting the animation fraction writes
 * it into the paint state, blends between two adjacent indicator colors, then invalidates the
 * drawable if one is attached.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

public final class IndeterminateAnimationState {
    public static final PropertyAccessor ANIMATION_FRACTION_PROPERTY = new PropertyAccessor(16, Float.class, "animationFraction");
    public static final IndexedProperty ROTATION_PROPERTY = new IndexedProperty(1);
    public ObjectAnimator animator;
    public IndicatorDrawable drawable;
    public int count;
    public float fraction;
    public IndicatorSpec spec;
    public AnimationSegment segmentState;
    public CurveMath paintState;
    public float startFraction;

    /**
     * count minus one picks the start color and the next color, wrapping, is the target; with 3
     * colors, count 4 and f 3.25 the blend runs from colors[0] to colors[1] at 0.25. count must be
     * at least 1 and the color array non-empty.
     */
    public final void setAnimationFraction(float f) {
        this.fraction = f;
        CurveMath curveMath = this.paintState;
        curveMath.minValue = f;
        int colorIndex = this.count - 1;
        int[] colors = (int[]) this.spec.indicatorColors;
        int fromIndex = colorIndex % colors.length;
        int toIndex = (fromIndex + 1) % colors.length;
        int fromColor = colors[fromIndex];
        int toColor = colors[toIndex];
        curveMath.mode = ColorBlender.blend(ClampUtils.clampFloat(f - colorIndex, 0.0f, 1.0f), fromColor, toColor);
        Drawable indicatorDrawable = this.drawable;
        if (indicatorDrawable != null) {
            indicatorDrawable.invalidateSelf();
        }
    }
}
