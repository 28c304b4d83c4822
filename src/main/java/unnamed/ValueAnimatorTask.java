/*
 * Creates animations for an animator task bound to an EmojiPackageManager. Both animators it
 * builds ease in and out, and integer steps are reported through StepUpdateListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ValueAnimatorTask extends AnimatorTask {
    public TripleIntHolder stateHolder;
    public int startSize;
    public int endSize;
    public int startOffset;
    public int endOffset;
    public int currentStep;

    public ValueAnimatorTask(EmojiPackageManager manager) {
        super(manager);
    }

    @Override
    public final Animator createAnimator() {
        // The set is returned empty; callers add the animators they need.
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    public final ValueAnimator createValueAnimator(int start, int end, long duration, int type) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        // Each frame goes to StepUpdateListener with this task and the type, so one task can drive
        // several animators that are told apart by type.
        animator.addUpdateListener(new StepUpdateListener(this, type));
        return animator;
    }
}
