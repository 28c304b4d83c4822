/*
 * Wraps a drawable with insets but reports neither padding nor a positive minimum size.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * An InsetDrawable that reports no padding and no minimum size.
 */
public final class ZeroPaddingInsetDrawable extends InsetDrawable {
    public ZeroPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        // Returning false without filling rect reports no padding, even though InsetDrawable would
        // normally report its insets as padding.
        return false;
    }

    @Override
    public final int getMinimumHeight() {
        // A minimum of -1 gives layouts that size by it no positive lower bound.
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }
}
