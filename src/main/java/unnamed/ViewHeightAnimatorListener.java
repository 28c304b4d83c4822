/*
 * Finishes a height animation on the vocalization screen: when the animator ends, the view gets
 * its final height through the fragment, and then the end callback runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.valrera.vocalization.VocalizationFragment;
import kotlin.jvm.functions.Function0;

public final class ViewHeightAnimatorListener extends AnimatorListenerAdapter {
    public final VocalizationFragment fragment;
    public final Function0 onEnd;
    public final float targetHeight;
    public final View view;

    public ViewHeightAnimatorListener(
            VocalizationFragment fragment,
            View view,
            float targetHeight,
            Function0 onEnd) {
        super();
        this.fragment = fragment;
        this.view = view;
        this.targetHeight = targetHeight;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The float target is truncated toward zero, so 120.7 becomes 120. Animator also calls
        // onAnimationEnd after a cancel, so a cancelled animation still lands on the target
        // height.
        this.fragment.updateViewHeight(this.view, (int) this.targetHeight);
        // onEnd is invoked with no null check, so a callback must be supplied.
        this.onEnd.invoke();
    }
}
