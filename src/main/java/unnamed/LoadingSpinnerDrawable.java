/*
 * Draws a loading spinner of twelve capsule-shaped spokes around the drawable's centre, each more
 * opaque than the last, and turns it in 30-degree ticks. A repeating ValueAnimator feeds
 * onAnimationUpdate, which snaps the value to a multiple of 30, stores it and invalidates; draw
 * then rotates the canvas by that angle. start and stop attach and detach this object as update
 * listener around the animator's start and cancel.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class LoadingSpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
   /**
    * Runs from 30 to 3600 over 10 seconds with linear timing, since a null interpolator means
    * linear for ValueAnimator, and restarts forever: ten turns, one per second.
    */
   public final ValueAnimator animator = ValueAnimator.ofInt(30, 3600);
   public int cachedWidth = 0;
   public int cachedHeight = 0;
   public final Path path = new Path();
   public int rotationAngle = 0;

   public LoadingSpinnerDrawable() {
      this.animator.setDuration(10000L);
      this.animator.setInterpolator(null);
      this.animator.setRepeatCount(-1);
      this.animator.setRepeatMode(1);
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      int width = bounds.width();
      int height = bounds.height();
      float widthF = (float)width;
      // The spoke radius is width/22 but at least 1. For width 220 it is 10, giving a capsule from
      // x=160 to x=220 at mid height, built from a circle at 210, a rect from 170 to 210 and a
      // circle at 170. The path is rebuilt only when width or height changes.
      float radius = Math.max(1.0F, widthF / 22.0F);
      if (this.cachedWidth != width || this.cachedHeight != height) {
         this.path.reset();
         float outerX = widthF - radius;
         float centerY = (float)height / 2.0F;
         Path.Direction direction = Path.Direction.CW;
         this.path.addCircle(outerX, centerY, radius, direction);
         float innerX = widthF - 5.0F * radius;
         this.path.addRect(innerX, centerY - radius, outerX, centerY + radius, direction);
         this.path.addCircle(innerX, centerY, radius, direction);
         this.cachedWidth = width;
         this.cachedHeight = height;
      }

      canvas.save();
      float angle = (float)this.rotationAngle;
      float pivotX = widthF / 2.0F;
      float pivotY = (float)height / 2.0F;
      canvas.rotate(angle, pivotX, pivotY);

      // Each of the 12 spokes adds another 30 degrees to cover the full circle, and its alpha
      // rises by 17 per spoke from 85. save and restore undo all these rotations.
      for (int i = 0; i < 12; ++i) {
         this.mPaint.setAlpha((i + 5) * 17);
         canvas.rotate(30.0F, pivotX, pivotY);
         canvas.drawPath(this.path, this.mPaint);
      }

      canvas.restore();
   }

   @Override
   public final boolean isRunning() {
      return this.animator.isRunning();
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // Integer division snaps the value down to a multiple of 30, so 95 becomes 90 and the
      // spinner moves in discrete ticks.
      this.rotationAngle = ((Integer)animator.getAnimatedValue()).intValue() / 30 * 30;
      this.invalidateSelf();
   }

   @Override
   public final void start() {
      // The listener is added only when the animator is not running, so it is never registered
      // twice.
      if (!this.animator.isRunning()) {
         this.animator.addUpdateListener(this);
         this.animator.start();
      }
   }

   @Override
   public final void stop() {
      if (this.animator.isRunning()) {
         // Listeners are removed before cancel, so cancelling triggers no further redraws from
         // this drawable.
         this.animator.removeAllListeners();
         this.animator.removeAllUpdateListeners();
         this.animator.cancel();
      }
   }
}
