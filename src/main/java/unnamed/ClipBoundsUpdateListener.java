/*
 * Animates a rounded clip. On each frame it blends one start radius toward eight per-corner end
 * radii by the animated fraction. It then applies the radii, with fixed bounds, to the search
 * transition's clippable layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ClipBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final SearchTransitionHelper helper;
  public final float startRadius;
  public final float[] endRadii;
  public final Rect bounds;

  public ClipBoundsUpdateListener(SearchTransitionHelper searchTransitionHelper, float startRadius, float[] endRadii, Rect bounds) {
    this.helper = searchTransitionHelper;
    this.startRadius = startRadius;
    this.endRadii = endRadii;
    this.bounds = bounds;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    float animatedFraction = valueAnimator.getAnimatedFraction();
    // endRadii needs at least eight entries; indices 0 to 7 are read on every frame, and a shorter
    // array throws ArrayIndexOutOfBoundsException.
    float[] radii = this.endRadii;
    float firstRadius = radii[0];
    float start = this.startRadius;
    // All eight values blend from the single startRadius toward their own entries by the same
    // fraction, so the corners move in step.
    float[] current = {AnimationMath.lerp(start, firstRadius, animatedFraction), AnimationMath.lerp(start, radii[1], animatedFraction), AnimationMath.lerp(start, radii[2], animatedFraction), AnimationMath.lerp(start, radii[3], animatedFraction), AnimationMath.lerp(start, radii[4], animatedFraction), AnimationMath.lerp(start, radii[5], animatedFraction), AnimationMath.lerp(start, radii[6], animatedFraction), AnimationMath.lerp(start, radii[7], animatedFraction)};
    ClippableRoundedCornerLayout clippableRoundedCornerLayout = this.helper.clippableLayout;
    // getClass throws NullPointerException if the helper has no layout.
    clippableRoundedCornerLayout.getClass();
    Rect rect = this.bounds;
    // The same Rect is used on every frame; only the radii change.
    clippableRoundedCornerLayout.a(rect.left, rect.top, rect.right, rect.bottom, current);
  }
}
