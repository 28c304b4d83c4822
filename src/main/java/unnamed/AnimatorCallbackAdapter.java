/*
 * Relays an animation's end and repeat events to a ProgressAnimator, with caseId choosing the
 * work: case 1 acts on end, case 0 on repeat, and any other id only runs the base handlers.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
   public final int caseId;
   public final ProgressAnimator animator;

   public AnimatorCallbackAdapter(ProgressAnimator animator, int caseId) {
      this.caseId = caseId;
      this.animator = animator;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      switch(this.caseId) {
      case 1:
         super.onAnimationEnd(animation);
         ProgressAnimator progressAnimator = this.animator;
         // The state is reset before the callback runs, so the callback sees an animator that has
         // already been reset.
         progressAnimator.resetState();
         AnimationEndCallback callback = progressAnimator.animationCallback;
         if (callback != null) {
            callback.onAnimationEnd((ProgressDrawable)progressAnimator.drawable);
         }
         break;
      default:
         super.onAnimationEnd(animation);
      }

   }

   @Override
   public void onAnimationRepeat(Animator animation) {
      switch(this.caseId) {
      case 0:
         super.onAnimationRepeat(animation);
         ProgressAnimator progressAnimator = this.animator;
         // Advances the frame index by FRAMES.length and wraps it to the colour count; e.g. index
         // 2 with four frames and three colours gives (2+4)%3 = 0.
         progressAnimator.frameIndex = (progressAnimator.frameIndex + ProgressAnimator.FRAMES.length) % progressAnimator.spec.colors.length;
         break;
      default:
         super.onAnimationRepeat(animation);
      }

   }
}
