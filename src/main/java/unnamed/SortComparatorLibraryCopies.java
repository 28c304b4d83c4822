package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Kinds 1 and 2 of SortComparator, with the constructor that set kind 2, moved here as they were: CameraX's size
 * orderings (by distance to a target aspect ratio, and by a measured area against a target size). Nothing of the app
 * builds these kinds, so this file stays out of the build.
 */
final class SortComparatorLibraryCopies implements Comparator {
    public final Object ratio;
    public final Object targetRect;
    public final int kind;

    SortComparatorLibraryCopies(int kind, Object targetRect, Object ratio) {
        this.kind = kind;
        this.targetRect = targetRect;
        this.ratio = ratio;
    }

    public int compare(Object obj, Object obj2) {
        switch (kind) {

            // Sizes whose width/height is closer to the target come first; a null target makes all
            // sizes tie. rightDiff holds the first argument's distance.
            case 1: {
                Float leftDiff = 0.0f;
                AspectRatioCalculator calculator = (AspectRatioCalculator) ratio;
                Size left = (Size) obj;
                Float targetRatio = (Float) targetRect;
                Float rightDiff;
                if (targetRatio != null) {
                    float target = targetRatio.floatValue();
                    rightDiff = Math.abs(calculator.widthOf(left) / calculator.heightOf(left) - target);
                } else {
                    rightDiff = leftDiff;
                }
                Size right = (Size) obj2;
                if (targetRatio != null) {
                    float target = targetRatio.floatValue();
                    leftDiff = Math.abs(calculator.widthOf(right) / calculator.heightOf(right) - target);
                }
                return ComparisonsJVM.compareValues(rightDiff, leftDiff);
            }


            case 2: {
                SizedItem left = (SizedItem) obj;
                SizedItem right = (SizedItem) obj2;
                AreaMeasurer measurer = (AreaMeasurer) ratio;
                SizedItem target = (SizedItem) targetRect;
                float leftMeasure = measurer.measure(left, target);
                // The arguments are swapped, so larger measures sort first.
                return Float.compare(measurer.measure(right, target), leftMeasure);
            }

            default:
                return 0;
        }
    }

    SortComparatorLibraryCopies(AreaMeasurer measurer, SizedItem target) {
        this.kind = 2;
        this.ratio = measurer;
        this.targetRect = target;
    }
}
