/*
 * Builds and scrubs a sliding-indicator animation. with() turns a start coordinate, end
 * coordinate, radius and side into an AnimatorSet of four children: two edge animators from
 * createAnimator and two height animators, all writing into indicatorState. progress and
 * setProgress both go through seekTo, which moves every child to the point matching a 0 to 1
 * fraction; until with() has built the set, seeking does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ExpandCollapseAnimatorBuilder extends SlidingIndicatorAnimation {
    public IndicatorState indicatorState;

    @Override
    public SlidingIndicatorAnimation duration(long j) {
        applyDuration(j);
        return this;
    }

    @Override
    public IndicatorAnimationBase progress(float f) {
        seekTo(f);
        return this;
    }

    @Override
    public SlidingIndicatorAnimation setProgress(float f) {
        seekTo(f);
        return this;
    }

    @Override
    public SlidingIndicatorAnimation with(int i, int i2, int i3, boolean z) {
        // If the arguments match the last build, the existing set is kept, so repeated calls with
        // unchanged input neither rebuild nor reset the animators.
        if (this.coordinateStart == i && this.coordinateEnd == i2 && this.radius == i3 && this.isRightSide == z) {
            return this;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animator = animatorSet;
        this.coordinateStart = i;
        this.coordinateEnd = i2;
        this.radius = i3;
        this.isRightSide = z;
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        // The indicator starts as a box 2r wide and 2r high centred on the start coordinate; for
        // i=100 and r=10 that is 90 to 110 with height 20.
        int i6 = i3 * 2;
        this.indicatorState.rectStart = i - i3;
        this.indicatorState.rectEnd = i + i3;
        this.indicatorState.height = i6;
        iArr2[0] = i6;
        iArr2[1] = i3;
        IndicatorRect rect = getRectValues(z);
        // Timing comes from animationDuration d. The edge animators run 0.8d, with the second
        // delayed 0.2d; the height animators run 0.5d each, with the second delayed 0.5d. With
        // d=1000 ms and r=10, the edges cover 0 to 800 and 200 to 1000 ms, while the height falls
        // from 20 to 10 by 500 ms and returns to 20 by 1000 ms.
        double d = this.animationDuration;
        long j = (long) (0.8d * d);
        long j2 = (long) (d * 0.5d);
        ValueAnimator valueAnimatorE = createAnimator(rect.left, rect.top, j, false, this.indicatorState);
        ValueAnimator valueAnimatorE2 = createAnimator(rect.right, rect.bottom, j, true, this.indicatorState);
        valueAnimatorE2.setStartDelay((long) (0.2d * d));
        iArr[0] = i3;
        iArr[1] = i6;
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(iArr2);
        valueAnimatorOfInt.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimatorOfInt.setDuration(j2);
        valueAnimatorOfInt.addUpdateListener(new AnimatorUpdateHandler(this, 13));
        ValueAnimator valueAnimatorOfInt2 = ValueAnimator.ofInt(iArr);
        valueAnimatorOfInt2.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimatorOfInt2.setDuration(j2);
        valueAnimatorOfInt2.addUpdateListener(new AnimatorUpdateHandler(this, 13));
        valueAnimatorOfInt2.setStartDelay(j2);
        ((AnimatorSet) this.animator).playTogether(valueAnimatorE, valueAnimatorE2, valueAnimatorOfInt, valueAnimatorOfInt2);
        return this;
    }

    public void seekTo(float animatedFraction) {
        Animator animator = this.animator;
        if (animator == null) {
            return;
        }

        // Each child's time is targetTime minus its start delay, clamped to its duration; for
        // example, a fraction of 0.3 with 1000 ms gives 300, 100, 300 and 0 (clamped from -200).
        long targetTime = (long) (animatedFraction * animationDuration);

        int animatorCount = ((AnimatorSet) animator).getChildAnimations().size();

        for (int animatorIndex = 0; animatorIndex < animatorCount; animatorIndex++) {
            ValueAnimator valueAnimator =
                    (ValueAnimator) ((AnimatorSet) this.animator).getChildAnimations().get(animatorIndex);

            long startDelay = valueAnimator.getStartDelay();
            long animatorTime = targetTime - startDelay;
            long duration = valueAnimator.getDuration();

            if (animatorTime > duration) {
                animatorTime = duration;
            } else if (animatorTime < 0L) {
                animatorTime = 0L;
            }

            // The last child, the delayed height animator, is skipped while its time is not
            // positive. Both height animators update through an AnimatorUpdateHandler(this, 13),
            // so setting this one to 0 would push its start value and overwrite the shrinking
            // height.
            if (animatorIndex == animatorCount - 1 && animatorTime <= 0L) {
                continue;
            }

            // Children that have no values set are left untouched.
            if (valueAnimator.getValues() == null) {
                continue;
            }

            if (valueAnimator.getValues().length <= 0) {
                continue;
            }

            valueAnimator.setCurrentPlayTime(animatorTime);
        }
    }

    public ExpandCollapseAnimatorBuilder(EmojiPackageManager emojiPackageManager) {
        super(emojiPackageManager);
    }
}
