/*
 * Animates a side-attached container through a back gesture: updateBackProgress scales the view
 * and counter-scales its children as progress changes, animateTranslation slides it off its
 * attached edge, and restoreScale animates the scales back to 1. The attached edge is the gravity
 * argument resolved against the view's layout direction, and the base class supplies the view,
 * interpolator and durations.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class BackProgressSideAnimation extends BackAnimationBase {
   /**
    * Pixel distances read once from Material dimensions; updateBackProgress divides each by the
    * view's width or height to turn it into a scale fraction.
    */
   public final float maxScaleXShrinkDistance;
   public final float maxScaleXGrowDistance;
   public final float maxScaleYDistance;

   public BackProgressSideAnimation(View view) {
      super(view);
      Resources resources = view.getResources();
      this.maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
      this.maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
      this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
   }

   public final void restoreScale() {
      // Without a recorded back event there is nothing to restore, so no animator is started.
      if (this.getBackEvent() == null) {
         return;
      }

      AnimatorSet animatorSet = new AnimatorSet();
      View view = this.view;
      animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1.0F}), ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0F}));
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for(int i = 0; i < group.getChildCount(); ++i) {
            animatorSet.playTogether(ObjectAnimator.ofFloat(group.getChildAt(i), View.SCALE_Y, new float[]{1.0F}));
         }
      }

      animatorSet.setDuration(this.duration);
      animatorSet.start();
   }

   public final void animateTranslation(BackEventData backEvent, int gravity, AnimatorListenerAdapter listenerAdapter, ValueAnimator.AnimatorUpdateListener updateListener) {
      boolean edgeIsZero;
      if (backEvent.swipeEdge == 0) {
         edgeIsZero = true;
      } else {
         edgeIsZero = false;
      }

      View view = this.view;
      boolean leftGravity;
      // Gravity.LEFT is 3, so this is true for an absolute left gravity, which includes START in a
      // left-to-right layout.
      if ((Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3) {
         leftGravity = true;
      } else {
         leftGravity = false;
      }

      int width = view.getWidth();
      float translation = (float)width * view.getScaleX();
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      int amount = 0;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
         if (leftGravity) {
            amount = marginParams.leftMargin;
         } else {
            amount = marginParams.rightMargin;
         }
      }

      // Distance that clears the edge is the scaled width plus the margin on the attached side:
      // width 300, scaleX 0.95 and left margin 16 give 301, negated to -301 for left gravity.
      translation = (float)amount + translation;
      if (leftGravity) {
         translation = -translation;
      }

      ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{translation});
      if (updateListener != null) {
         animator.addUpdateListener(updateListener);
      }

      animator.setInterpolator(new TrimInterpolator(1));
      amount = this.endHideDuration;
      // The duration is interpolated by gesture progress between startHideDuration and
      // endHideDuration.
      animator.setDuration(LerpUtils.lerpInt(backEvent.progress, this.startHideDuration, amount));
      // Added before the caller's listener, so it is notified first on each event.
      animator.addListener(new HideAfterAnimatorListener(this, edgeIsZero, gravity));
      animator.addListener(listenerAdapter);
      animator.start();
   }

   public final void updateBackProgress(float progress, int gravity, boolean leftSwipe) {
      float interpolatedProgress = this.interpolator.getInterpolation(progress);
      View view = this.view;
      boolean leftGravity;
      if ((Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3) {
         leftGravity = true;
      } else {
         leftGravity = false;
      }

      // The container grows when the swipe comes from the side it is attached to.
      boolean growing;
      if (leftSwipe == leftGravity) {
         growing = true;
      } else {
         growing = false;
      }

      int width = view.getWidth();
      int height = view.getHeight();
      // Until the view has a size the ratios below would divide by zero, so nothing is scaled.
      if ((float)width > 0.0F && (float)height > 0.0F) {
         float shrinkRatio = this.maxScaleXShrinkDistance / (float)width;
         float growRatio = this.maxScaleXGrowDistance / (float)width;
         float scaleYRatio = this.maxScaleYDistance / (float)height;
         // Pivoting on the attached edge keeps that edge still while the far edge moves.
         view.setPivotX(leftGravity ? 0.0F : (float)width);
         float scaleXDelta = LerpUtils.lerp(0.0F, growing ? growRatio : -shrinkRatio, interpolatedProgress);
         float scaleX = scaleXDelta + 1.0F;
         // Taking lerp as linear: width 400, grow distance 24, height 800, Y distance 48 and
         // interpolated progress 0.5 give scaleXDelta 0.03, scaleX 1.03 and scaleY 0.97.
         float scaleY = 1.0F - LerpUtils.lerp(0.0F, scaleYRatio, interpolatedProgress);
         if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
            if (view instanceof ViewGroup) {
               ViewGroup group = (ViewGroup)view;

               for(int i = 0; i < group.getChildCount(); ++i) {
                  View child = group.getChildAt(i);
                  float pivotX;
                  if (leftGravity) {
                     // Both branches put the pivot on the parent's edge opposite the attached one,
                     // expressed in the child's own coordinates; pivotY is likewise the parent's
                     // top.
                     pivotX = (float)(width - child.getRight() + child.getWidth());
                  } else {
                     pivotX = (float)(-child.getLeft());
                  }

                  child.setPivotX(pivotX);
                  child.setPivotY((float)(-child.getTop()));
                  float childScaleX;
                  if (growing) {
                     // While growing, children take 1 minus the parent's growth, 0.97 in the
                     // example, so 1.03 × 0.97 leaves their width close to unscaled.
                     childScaleX = 1.0F - scaleXDelta;
                  } else {
                     childScaleX = 1.0F;
                  }

                  float childScaleY;
                  if (scaleY != 0.0F) {
                     // Multiplying by scaleX / scaleY gives 1.03 / 0.97 × 0.97 = 1.03 in the
                     // example, so the child's combined vertical scale, 1.03 × 0.97, is also about
                     // 1; the zero check avoids dividing by zero.
                     childScaleY = scaleX / scaleY * childScaleX;
                  } else {
                     childScaleY = 1.0F;
                  }

                  if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                     child.setScaleX(childScaleX);
                     child.setScaleY(childScaleY);
                  }
               }
            }
         }
      }

   }
}
