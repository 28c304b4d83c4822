/*
 * Routes one ValueAnimator's per-frame values into one of fourteen branches, chosen by the
 * selector fixed at construction. The targets include Material widgets, a circular progress bar, a
 * fading layer pair, plain views and several indicator animations. Each frame casts the stored
 * target to the type its selector implies and pushes the current value, so selector and target
 * must be paired correctly or the first frame throws ClassCastException. The indicator branches
 * copy named values from the animator into a value object held by their animation, then notify
 * that animation's listener if one is set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; 0 to 12 have explicit cases, and any other value
     * takes the default branch, which expects an ExpandCollapseAnimatorBuilder.
     */
    public final int switchingField;
    public final Object target;

    /**
     * Takes the target first and the selector second; neither is checked here, so a mismatch only
     * surfaces when the animator first ticks.
     */
    public AnimatorUpdateHandler(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.switchingField;
        Object obj = this.target;
        Float f = null;
        switch (i) {
            case 0:
                // Case 0 expects a Float and feeds it to the sheet's shape drawable as its
                // interpolation; when the behavior has no drawable the frame is dropped.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable shapeDrawable = ((BottomSheetBehavior) obj).materialShapeDrawable;
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
            case 1:
                CircularProgressBar circularProgressBar = (CircularProgressBar) obj;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Only a Float value is applied; any other type leaves f null and the frame does
                // nothing.
                if (animatedValue instanceof Float) {
                    f = (Float) animatedValue;
                }
                if (f != null) {
                    float floatValue2 = f.floatValue();
                    // In indeterminate mode the value goes through the static indeterminate setter
                    // instead of setProgress.
                    if (circularProgressBar.getIndeterminateMode()) {
                        CircularProgressBar.setProgressIndeterminateMode(circularProgressBar, floatValue2);
                    } else {
                        circularProgressBar.setProgress(floatValue2);
                    }
                    if (circularProgressBar.getIndeterminateMode()) {
                        // Start angle follows the progress; the direction decides its sign.
                        float f2 = (floatValue2 * 360.0f) / 100.0f;
                        // Progress is out of 100, so progress 25 gives f2 = 90. The start angle is
                        // then 270 + 90 = 360 when the direction is TO_RIGHT, and 270 - 90 = 180
                        // otherwise.
                        CircularProgressBar.setStartAngleIndeterminateMode(circularProgressBar,
                                (circularProgressBar.progressDirectionIndeterminateMode != ProgressDirection.TO_RIGHT ? -f2 : f2) + 270.0f);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) obj;
                // The scrim animator must produce Integer values; a Float would fail the cast.
                collapsingToolbarLayout.setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 3:
                IndicatorAnimation indicatorAnimation = (IndicatorAnimation) obj;
                // getAnimatedValue(name) returns null when the animator has no holder of that
                // name, and unboxing null throws, so the animator must be built with these exact
                // property names.
                int intValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // The value object is updated in place and the same instance is passed to the
                // listener, so a listener that keeps it sees later frames overwrite it.
                ColorAnimationValue colorValue = (ColorAnimationValue) indicatorAnimation.value;
                colorValue.color = intValue;
                colorValue.colorReverse = intValue2;
                EmojiPackageManager emojiPackageManager = indicatorAnimation.listener;
                if (emojiPackageManager != null) {
                    emojiPackageManager.onValueAnimationUpdated(colorValue);
                    return;
                }
                return;
            // Case 4 ignores the animated value and only forces the view to redraw.
            case 4:
                ((View) obj).invalidate();
                return;
            case 5:
                // A 0..1 fraction becomes a 0..255 alpha by truncation: 0.5 gives 127.5, stored as
                // 127.
                int floatValue3 = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                AlphaFadeController fadeController = (AlphaFadeController) obj;
                fadeController.firstLayer.setAlpha(floatValue3);
                fadeController.secondLayer.setAlpha(floatValue3);
                // Both layers share one alpha so they fade together, and the host view is then
                // invalidated so it draws the new values.
                fadeController.targetView.invalidate();
                return;
            case 6:
                FillAnimation fillAnimation = (FillAnimation) obj;
                int intValue3 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue4 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                int intValue5 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS")).intValue();
                int intValue6 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS_REVERSE")).intValue();
                int intValue7 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE")).intValue();
                int intValue8 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE_REVERSE")).intValue();
                // All six fields are written before the listener runs, so the listener never sees
                // a half-updated fill value.
                FillAnimationValue fillValue = fillAnimation.fillValue;
                fillValue.color = intValue3;
                fillValue.colorReverse = intValue4;
                fillValue.radius = intValue5;
                fillValue.radiusReverse = intValue6;
                fillValue.stroke = intValue7;
                fillValue.strokeReverse = intValue8;
                EmojiPackageManager emojiPackageManager2 = fillAnimation.listener;
                if (emojiPackageManager2 != null) {
                    emojiPackageManager2.onValueAnimationUpdated(fillValue);
                    return;
                }
                return;
            case 7:
                ScaleAnimation scaleAnimation = (ScaleAnimation) obj;
                int intValue9 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue10 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // Scale and its reverse arrive as Integer, not Float, so the animator must use int
                // values for them.
                int intValue11 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_SCALE")).intValue();
                int intValue12 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_SCALE_REVERSE")).intValue();
                ScaleAnimationValue scaleValue = scaleAnimation.scaleValue;
                scaleValue.color = intValue9;
                scaleValue.colorReverse = intValue10;
                scaleValue.scale = intValue11;
                scaleValue.scaleReverse = intValue12;
                EmojiPackageManager emojiPackageManager3 = scaleAnimation.listener;
                if (emojiPackageManager3 != null) {
                    emojiPackageManager3.onValueAnimationUpdated(scaleValue);
                    return;
                }
                return;
            case 8:
                IndicatorAnimation coordinateAnimation = (IndicatorAnimation) obj;
                int intValue13 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                // Cases 8 and 9 share IndicatorAnimation with case 3 but cast its value to a
                // different subtype, so the animation's value object must match the selector.
                CoordinateAnimationValue coordinateValue = (CoordinateAnimationValue) coordinateAnimation.value;
                coordinateValue.coordinate = intValue13;
                EmojiPackageManager emojiPackageManager4 = coordinateAnimation.listener;
                if (emojiPackageManager4 != null) {
                    emojiPackageManager4.onValueAnimationUpdated(coordinateValue);
                    return;
                }
                return;
            case 9:
                IndicatorAnimation swapAnimation = (IndicatorAnimation) obj;
                int intValue14 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                int intValue15 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE")).intValue();
                DualCoordinateAnimationValue dualCoordinateValue = (DualCoordinateAnimationValue) swapAnimation.value;
                dualCoordinateValue.coordinate = intValue14;
                dualCoordinateValue.coordinateReverse = intValue15;
                EmojiPackageManager emojiPackageManager5 = swapAnimation.listener;
                if (emojiPackageManager5 != null) {
                    emojiPackageManager5.onValueAnimationUpdated(dualCoordinateValue);
                    return;
                }
                return;
            case 10:
                // Scrolls the tab strip horizontally to the animated x offset, keeping y at 0.
                View view = (TabLayout) obj;
                view.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 11:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                // Drives the hint's collapse by setting the text helper's expansion fraction
                // directly from the animated Float.
                textInputLayout.collapsingTextHelper.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 12:
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) obj;
                // The same factor goes to both axes, so the text scales uniformly.
                textView.setScaleX(floatValue4);
                textView.setScaleY(floatValue4);
                return;
            default:
                ExpandCollapseAnimatorBuilder expandCollapseAnimatorBuilder = (ExpandCollapseAnimatorBuilder) obj;
                IndicatorState indicatorState = expandCollapseAnimatorBuilder.indicatorState;
                // The Integer is stored without unboxing, so a missing value is stored as null
                // rather than throwing.
                indicatorState.value = (Integer) valueAnimator.getAnimatedValue();
                EmojiPackageManager emojiPackageManager6 = expandCollapseAnimatorBuilder.listener;
                if (emojiPackageManager6 != null) {
                    emojiPackageManager6.onValueAnimationUpdated(indicatorState);
                    return;
                }
                return;
        }
    }
}
