package unnamed;

import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;

import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity;
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel;

import java.util.Comparator;

/**
 * One comparator for four orderings chosen by kind; ratio and targetRect hold different types for
 * each kind.
 */
public final class SortComparator implements Comparator {
    public final Object ratio;
    public final Object targetRect;
    public final int kind;

    public SortComparator(int kind, Object targetRect, Object ratio) {
        this.kind = kind;
        this.targetRect = targetRect;
        this.ratio = ratio;
    }

    /**
     * ratio must be set before ratioToRect runs, since it reads this.ratio. A null ratio becomes
     * 4:3.
     */
    public SortComparator(Rational targetRatio, Rational ratio) {
        this.kind = 0;
        this.ratio = ratio == null ? new Rational(4, 3) : ratio;
        this.targetRect = ratioToRect(targetRatio);
    }

    /**
     * Multiplies the smaller width by the smaller height. This equals the overlap here only
     * because every rect built by ratioToRect starts at 0,0.
     */
    public static float intersectionArea(RectF rectF, RectF rectF2) {
        float abs3;
        float abs4;
        abs3 = rectF.width() < rectF2.width() ? rectF.width() : rectF2.width();
        abs4 = rectF.height() < rectF2.height() ? rectF.height() : rectF2.height();
        return abs3 * abs4;
    }

    /**
     * Fits the given ratio inside the base box, keeping one side. With base 4:3, 16:9 gives 4 by
     * 2.25 and 1:1 gives 3 by 3.
     */
    public RectF ratioToRect(Rational rational) {
        Rational ratio = (Rational) this.ratio;
        if (rational.floatValue() == ratio.floatValue()) {
            return new RectF(0.0f, 0.0f, (float) ratio.getNumerator(), (float) ratio.getDenominator());
        } else {
            if (rational.floatValue() > ratio.floatValue()) {
                return new RectF(0.0f, 0.0f, (float) ratio.getNumerator(),
                        (float) rational.getDenominator() * ratio.getNumerator() / rational.getNumerator());
            } else {
                return new RectF(0.0f, 0.0f, (float) rational.getNumerator() * ratio.getDenominator() / rational.getDenominator(),
                        (float) ratio.getDenominator());
            }
        }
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


            case 3: {
                SearchGroupEnterUiViewModel b = (SearchGroupEnterUiViewModel) ratio;
                int str = ((MultiCaseComparator) targetRect).compare(obj, obj2);
                // Ties in the inner comparator fall back to the section key.
                if (str == 0) {
                    return ComparisonsJVM.compareValues(b.toSectionKey((HxGroupChatInfoCacheEntity) obj),
                            b.toSectionKey((HxGroupChatInfoCacheEntity) obj2));
                }
                return str;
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


            case 0: {
                Rational left = (Rational) obj;
                Rational right = (Rational) obj2;
                RectF target = (RectF) targetRect;
                // Equal ratios return 0 before any float math.
                if (left.equals(right)) {
                    return 0;
                }
                RectF leftRect = ratioToRect(left);
                RectF rightRect = ratioToRect(right);
                // whether each candidate fully covers the target rectangle
                boolean leftCovers = leftRect.width() >= target.width() && leftRect.height() >= target.height();
                boolean rightCovers = rightRect.width() >= target.width() && rightRect.height() >= target.height();
                // If both cover the target, the smaller area comes first.
                if (leftCovers && rightCovers) {
                    return (int) Math.signum(leftRect.width() * leftRect.height() - rightRect.width() * rightRect.height());
                }
                if (leftCovers) {
                    return -1;
                }
                if (rightCovers) {
                    return 1;
                }
                // If neither covers it, the larger overlap comes first, hence the negation.
                return -(int) Math.signum(intersectionArea(leftRect, target) - intersectionArea(rightRect, target));
            }


            default: {
                SearchGroupEnterUiViewModel b2 = (SearchGroupEnterUiViewModel) ratio;
                int capacityFor = ((SortComparator) targetRect).compare(obj, obj2);
                // Ties in the wrapped comparator fall back to the sort name.
                if (capacityFor == 0) {
                    return ComparisonsJVM.compareValues(b2.toSortName((HxGroupChatInfoCacheEntity) obj),
                            b2.toSortName((HxGroupChatInfoCacheEntity) obj2));
                }
                return capacityFor;
            }

        }
    }

    public SortComparator(AreaMeasurer measurer, SizedItem target) {
        this.kind = 2;
        this.ratio = measurer;
        this.targetRect = target;
    }
}
