/*
 * Keeps a view visually still while an inset animation changes the layout, then slides it to its
 * new place together with the keyboard. onPrepare records the view's on-screen y before the layout
 * change. onStart measures the new y and translates the view back by the difference. onProgress
 * eases that offset away as the ime animation runs, and onEnd clears any translation that is left.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import java.util.List;

public final class KeyboardInsetsAnimationCallback extends TransitionBase {
   public int startY;
   public int offsetY;
   public final int[] location = new int[2];
   public final View view;

   public KeyboardInsetsAnimationCallback(View view) {
      super(4);
      this.view = view;
   }

   @Override
   public final void onEnd(ViewHolderRef animation) {
      this.view.setTranslationY(0.0F);
   }

   @Override
   public final void onPrepare(ViewHolderRef animation) {
      this.view.getLocationOnScreen(this.location);
      this.startY = this.location[1];
   }

   @Override
   public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List animations) {
      for (ViewHolderRef animation : (List<ViewHolderRef>) animations) {
         // only follow the animation that carries the ime type bit
         if ((animation.impl.getTypeMask() & 8) != 0) {
            int offsetY = this.offsetY;
            float translation = AnimationMath.lerp(animation.impl.getInterpolatedFraction(), offsetY, 0);
            this.view.setTranslationY(translation);
            break;
         }
      }
      return insets;
   }

   @Override
   public final BoundsPair onStart(ViewHolderRef animation, BoundsPair bounds) {
      this.view.getLocationOnScreen(this.location);
      // Example: y was 1200 before and is 900 after the layout, so offsetY is 300 and the view is
      // drawn 300 px lower, where it was.
      this.offsetY = this.startY - this.location[1];
      this.view.setTranslationY((float)this.offsetY);
      return bounds;
   }
}
