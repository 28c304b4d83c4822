/*
 * Animation listener with two modes. Variant 0 makes its holder's view visible when an animation
 * starts and, unless the animation was cancelled, applies the stored visibility when it ends.
 * Variant 1 forwards the start to a ViewAnimationGroup's callback only once, forwards the end only
 * after as many end calls as the group has animators, and then resets for reuse.
 */
package unnamed;

import android.view.View;

public final class VisibilityAnimationListener extends AppUtils2 {
   public final int variant;
   /**
    * Variant 0 stores the visibility to apply at the end here, while variant 1 counts finished
    * animators.
    */
   public int counter;
   /**
    * Variant 0 uses it to mark a cancellation, while variant 1 uses it to mark that the start has
    * already been forwarded.
    */
   public boolean ended;
   public final Object target;

   public VisibilityAnimationListener(AnimatedHolder holder, int visibility) {
      super();
      this.variant = 0;
      this.target = holder;
      this.counter = visibility;
      this.ended = false;
   }

   public VisibilityAnimationListener(ViewAnimationGroup group) {
      super();
      this.variant = 1;
      this.target = group;
      this.ended = false;
      this.counter = 0;
   }

   @Override
   public void onAnimationCancel() {
      switch(this.variant) {
      case 0:
         this.ended = true;
      default:
      }
   }

   @Override
   public final void onAnimationStart() {
      switch(this.variant) {
      case 0:
         ((AnimatedHolder)this.target).view.setVisibility(View.VISIBLE);
         break;
      default:
         if (!this.ended) {
            this.ended = true;
            AnimationCallback callback = ((ViewAnimationGroup)this.target).listener;
            if (callback != null) {
               callback.onAnimationStart();
               return;
            }
         }
      }

   }

   @Override
   public final void onAnimationEnd() {
      switch(this.variant) {
      case 0:
         if (!this.ended) {
            ((AnimatedHolder)this.target).view.setVisibility(this.counter);
         }
      default:
         break;
      case 1:
         // Notify the group once every animator has finished.
         ++this.counter;
         ViewAnimationGroup group = (ViewAnimationGroup)this.target;
         if (this.counter == group.animators.size()) {
            AnimationCallback callback = group.listener;
            if (callback != null) {
               callback.onAnimationEnd();
            }

            this.counter = 0;
            this.ended = false;
            group.started = false;
         }
      }

   }
}
