/*
 * On each animation frame, builds window insets that move from the start insets toward the end
 * insets by the holder's interpolated progress, then hands them to
 * InsetsAnimationDispatcher.dispatchOnProgress for the view. The raw animated fraction is stored
 * on the holder's step first, so the step's interpolated progress is what drives the blend. Inset
 * types outside typeMask are copied unchanged from the start insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class BoundsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewHolderRef holder;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int typeMask;
    public final View view;

    public BoundsAnimatorUpdateListener(ViewHolderRef viewHolderRef, WindowInsetsCompat windowInsetsCompat, WindowInsetsCompat windowInsetsCompat2, int typeMask, View view) {
        this.holder = viewHolderRef;
        this.startInsets = windowInsetsCompat;
        this.endInsets = windowInsetsCompat2;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        ViewHolderRef viewHolderRef = this.holder;
        AnimationStep animationStep = viewHolderRef.step;
        animationStep.setProgress(animatedFraction);
        float interpolatedProgress = animationStep.getInterpolatedProgress();
        PathInterpolator interpolator = InsetsAnimationDispatcher.interpolator;
        WindowInsetsCompat windowInsetsCompat = this.startInsets;
        // Picks the builder class by SDK level, each one seeded with the start insets.
        InsetsBuilderBase builderImpl20 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new WindowInsetsSetter(windowInsetsCompat) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new BaseWrapper(windowInsetsCompat) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new BuilderImpl30(windowInsetsCompat) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new BuilderImpl29(windowInsetsCompat) : new BuilderImpl20(windowInsetsCompat);
        // Visits the single-bit type flags 1, 2, 4 and so on up to 512, ten types in all.
        for (int i = 1; i <= 512; i <<= 1) {
            int masked = this.typeMask & i;
            InsetsImpl insetsImpl = windowInsetsCompat.impl;
            if (masked == 0) {
                builderImpl20.setInsets(i, insetsImpl.getInsets(i));
            } else {
                InsetsValues insets = insetsImpl.getInsets(i);
                InsetsValues insets2 = this.endInsets.impl.getInsets(i);
                // The part of the start-to-end gap still to cover shrinks as progress grows: with
                // start top 100, end top 40 and progress 0.25, f is 0.75, so subtractInsets
                // receives (100 - 40) * 0.75 + 0.5 = 45.5, truncated to 45.
                float f = 1.0f - interpolatedProgress;
                builderImpl20.setInsets(i, WindowInsetsCompat.subtractInsets(insets, (int) (((insets.left - insets2.left) * f) + 0.5d), (int) (((insets.top - insets2.top) * f) + 0.5d), (int) (((insets.right - insets2.right) * f) + 0.5d), (int) (((insets.bottom - insets2.bottom) * f) + 0.5d)));
            }
        }
        WindowInsetsCompat updatedInsets = builderImpl20.build();
        // The dispatcher receives only this holder.
        List singletonList = Collections.singletonList(viewHolderRef);
        InsetsAnimationDispatcher.dispatchOnProgress(this.view, updatedInsets, singletonList);
    }
}
