package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;
import com.valrera.petpal.ui_feature.widget.FloatingBubblesView;

/**
 * type picks the behaviour: 2 tracks bubble animators and 3 posts a nose-print task; other values do
 * nothing.
 */
public final class AnimatorActionListener extends AnimatorListenerAdapter {
    public final Object extra;
    public final Object target;
    public final int type;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 2:
                // getClass() only forces a null check on the animator.
                animator.getClass();
                ((FloatingBubblesView) this.target).pendingAnimators.remove(animator);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 2:
                animator.getClass();
                ((FloatingBubblesView) target).pendingAnimators.remove(animator);
                ((BubbleRemoveOrToastWatchdogTask) extra).invoke();
                return;
            case 3:
                animator.getClass();
                ImageView imageView = (ImageView) target;
                NosePrintAnalyzeFragment nosePrintAnalyzeFragment = (NosePrintAnalyzeFragment) extra;
                // Posting defers the task to the image view's next loop pass instead of running
                // inside the animator callback.
                imageView.post(new NosePrintAnalyzeTask(nosePrintAnalyzeFragment, 1));
                return;
            // Types 0 (DrawerLayout's close), 1 (Material's circular reveal), 4 (Transition's animator tracking, with its
            // shortcut constructor) and the old default (WindowInsetsAnimationCompat's end dispatch) were libraries'
            // own listeners merged into this class; they stand in AnimatorActionListenerLibraryCopies, out of the build.
            // The app builds type 2 (and type 3 compiles as it is).
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    public AnimatorActionListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }
}
