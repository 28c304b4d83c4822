/*
 * Wraps a platform VectorDrawable's constant state so every drawable created from it comes back
 * inside a CompatVectorDrawable. Theme and configuration queries go straight to the wrapped state;
 * each newDrawable overload asks the wrapped state for a new drawable with the same arguments and
 * stores it as the wrapper's delegateDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorDrawableStateWrapper(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase drawableWrapperLollipop = new CompatVectorDrawable();
        // The cast needs the wrapped state to produce a VectorDrawable; any other drawable type
        // throws ClassCastException.
        drawableWrapperLollipop.delegateDrawable = (VectorDrawable) this.delegate.newDrawable();
        return drawableWrapperLollipop;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableBase drawableWrapperLollipop = new CompatVectorDrawable();
        drawableWrapperLollipop.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return drawableWrapperLollipop;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableBase drawableWrapperLollipop = new CompatVectorDrawable();
        drawableWrapperLollipop.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return drawableWrapperLollipop;
    }
}
