/*
 * Compares items under one rule picked by kind. Kind 0 ranks Rational aspect ratios by how their
 * rectangles, fitted into a reference ratio's box (4:3 by default), cover a precomputed target
 * rectangle; kind 3 and the default kind defer to a delegate comparator in targetRect and break
 * ties with a SearchGroupEnterUiViewModel key held in ratio. Nothing checks the stored types, so a
 * wrong pairing fails with ClassCastException inside compare.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;

import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity;
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator for the orderings chosen by kind (0, 3 and any other value here); ratio and
 * targetRect hold different types for each kind.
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

    public SortComparator(Rational targetRatio, Rational ratio) {
        this.kind = 0;
        // ratio must be assigned before targetRect, because ratioToRect reads this.ratio; in the
        // other order it would hit a NullPointerException.
        this.ratio = ratio == null ? new Rational(4, 3) : ratio;
        this.targetRect = ratioToRect(targetRatio);
    }

    /**
     * Assumes both rectangles share the (0, 0) corner, as ratioToRect builds them, so the overlap
     * is the smaller width times the smaller height: 4 × 2 and 3 × 3 give 3 × 2 = 6.
     */
    public static float intersectionArea(RectF rectF, RectF rectF2) {
        float abs3;
        float abs4;
        abs3 = rectF.width() < rectF2.width() ? rectF.width() : rectF2.width();
        abs4 = rectF.height() < rectF2.height() ? rectF.height() : rectF2.height();
        return abs3 * abs4;
    }

    /**
     * Fits the given ratio inside the reference ratio's numerator-by-denominator box: a wider
     * ratio keeps the box width and shrinks the height, a narrower one keeps the height and
     * shrinks the width. With reference 4:3, 16:9 gives 4 × 2.25 and 1:1 gives 3 × 3.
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

            // Kinds 1 and 2 (CameraX's size orderings: by distance to a target aspect ratio, and by a measured area
            // against a target) stand in SortComparatorLibraryCopies, with the constructor that set kind 2, out of
            // the build; here they do nothing.
            case 1:
            case 2:
                return 0;

            case 3: {
                SearchGroupEnterUiViewModel b = (SearchGroupEnterUiViewModel) ratio;
                // The delegate decides first; only its ties fall through to the section key, where
                // Kotlin's compareValues ranks a null key before any non-null key.
                int str = ((MultiCaseComparator) targetRect).compare(obj, obj2);
                if (str == 0) {
                    return ComparisonsKt.compareValues(b.toSectionKey((HxGroupChatInfoCacheEntity) obj),
                            b.toSectionKey((HxGroupChatInfoCacheEntity) obj2));
                }
                return str;
            }


            case 0: {
                Rational left = (Rational) obj;
                Rational right = (Rational) obj2;
                RectF target = (RectF) targetRect;
                if (left.equals(right)) {
                    return 0;
                }
                RectF leftRect = ratioToRect(left);
                RectF rightRect = ratioToRect(right);
                // whether each candidate fully covers the target rectangle
                boolean leftCovers = leftRect.width() >= target.width() && leftRect.height() >= target.height();
                boolean rightCovers = rightRect.width() >= target.width() && rightRect.height() >= target.height();
                // When both cover, the smaller area comes first; with target 16:9 (4 × 2.25) under
                // 4:3, candidate 16:9 (area 9) beats 4:3 (area 12), while 1:1 (3 × 3) is too
                // narrow to cover.
                if (leftCovers && rightCovers) {
                    return (int) Math.signum(leftRect.width() * leftRect.height() - rightRect.width() * rightRect.height());
                }
                if (leftCovers) {
                    return -1;
                }
                if (rightCovers) {
                    return 1;
                }
                // Neither covers: the larger overlap with the target ranks first, hence the minus
                // sign; against 4 × 2.25, 1:1 overlaps 6.75 and 3:4 (2.25 × 3) overlaps about
                // 5.06.
                return -(int) Math.signum(intersectionArea(leftRect, target) - intersectionArea(rightRect, target));
            }


            default: {
                SearchGroupEnterUiViewModel b2 = (SearchGroupEnterUiViewModel) ratio;
                // targetRect here is another SortComparator, so its own kind decides first and
                // sort names only break its ties.
                int capacityFor = ((SortComparator) targetRect).compare(obj, obj2);
                if (capacityFor == 0) {
                    return ComparisonsKt.compareValues(b2.toSortName((HxGroupChatInfoCacheEntity) obj),
                            b2.toSortName((HxGroupChatInfoCacheEntity) obj2));
                }
                return capacityFor;
            }

        }
    }
}
