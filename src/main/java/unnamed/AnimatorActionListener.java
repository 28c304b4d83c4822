package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;
import com.valrera.petpal.ui_feature.widget.FloatingBubblesView;
import com.google.android.material.navigation.NavigationView;

/**
 * type picks the behaviour: 0 acts on a drawer, 1 shows a reveal overlay, 2 tracks bubble
 * animators, 3 posts a nose-print task, 4 tracks transition animators, and other values finish a
 * holder.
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
            case 1:
                ((CircularRevealHost) this.target).setCircularRevealOverlayDrawable((Drawable) this.extra);
                return;
            case 4:
                ((Transition2) this.extra).currentAnimators.add(animator);
                return;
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
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                drawerLayout.b((NavigationView) extra, false);
                drawerLayout.setScrimColor(-1728053248);
                return;
            case 1:
                ((CircularRevealHost) target).setCircularRevealOverlayDrawable(null);
                return;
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
            case 4:
                ((RequestQueue) target).remove(animator);
                ((Transition2) extra).currentAnimators.remove(animator);
                return;
            default:
                ViewHolderRef holderRef = (ViewHolderRef) target;
                // The fraction is forced to 1.0 so the holder is at its final state before the end
                // callback goes out.
                holderRef.impl.setFraction(1.0f);
                AnimationCallbackDispatcher.dispatchOnEnd((View) extra, holderRef);
                return;
        }
    }

    public AnimatorActionListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Shortcut for type 4; extra holds the transition and target the queue.
     */
    public AnimatorActionListener(Transition2 transition2, RequestQueue requestQueue) {
        this.type = 4;
        this.extra = transition2;
        this.target = requestQueue;
    }
}
