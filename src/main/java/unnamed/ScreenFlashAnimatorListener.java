package unnamed;

import android.animation.Animator;

public final class ScreenFlashAnimatorListener implements Animator.AnimatorListener {
    public final hk2 endAction;

    public ScreenFlashAnimatorListener(hk2 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        mt1.h("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
        this.endAction.run();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
