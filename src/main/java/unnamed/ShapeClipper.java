/*
 * Holds the bounds, the ShapeAppearanceModel and a Path for clipping a FrameLayout; subclasses
 * supply attaching and whether clipping is on. updatePath rebuilds the path only when the bounds
 * are not inverted and a shape is set, otherwise leaving the previous path as it is.
 */
package unnamed;

import android.graphics.Path;
import com.google.android.material.shape.ShapeAppearanceModel;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class ShapeClipper {
    public RectF bounds = new RectF();
    public boolean forceCompat = false;
    public boolean invalidated = false;
    public final Path path = new Path();
    public ShapeAppearanceModel shape;

    public abstract void attachTo(FrameLayout frameLayout);

    public abstract boolean isClipEnabled();

    public final void updatePath() {
        RectF rectF = this.bounds;
        // Bounds of zero width or zero height still pass this check.
        if (rectF.left <= rectF.right && rectF.top <= rectF.bottom && this.shape != null) {
            ConstantsHolder.DEFAULT_OPTIONS.computePath(this.shape, null, 1.0f, this.bounds, null, this.path);
        }
    }
}
