/*
 * Abstract target that applies a drawable; onDrawableChanged does nothing unless overridden.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {
    public DrawableHost host;

    public abstract void applyDrawable(Drawable drawable);

    public void onDrawableChanged(Drawable drawable) {
    }
}
