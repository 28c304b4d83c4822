/*
 * Implements ViewUtilsCompat by calling the platform View methods directly. Alpha is read and
 * written as transition alpha rather than the view's normal alpha, while bounds, the animation
 * matrix and the transform to a group's local coordinates use the matching View and ViewGroup
 * methods. View flags are passed to ViewFlagsHelper.setFlags.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionProperties extends ViewUtilsCompat {
    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setViewFlags(View view, int i) {
        ViewFlagsHelper.setFlags(i, view);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void transformChildMatrix(ViewGroup viewGroup, Matrix matrix) {
        viewGroup.transformMatrixToLocal(matrix);
    }
}
