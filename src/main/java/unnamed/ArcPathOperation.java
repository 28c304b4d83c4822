/*
 * Adds an arc to a path whose points are already in matrix-transformed space. The arc's bounding
 * rectangle is fixed at construction, while the start and sweep angles stay mutable.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathOperation extends PathTransform {
    /**
     * One scratch rectangle shared by every instance and call, reused so that no rectangle is
     * allocated per transform.
     */
    public static final RectF tempRect = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcPathOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transform(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        // Mapping the path back through the inverse puts it in the rectangle's coordinates so the
        // arc lands inside the given bounds, and the closing forward transform returns everything
        // to the caller's space.
        matrix.invert(inverse);
        path.transform(inverse);
        float right = this.right;
        float bottom = this.bottom;
        RectF temp = tempRect;
        temp.set(this.left, this.top, right, bottom);
        // With forceMoveTo false, a line joins the path's current point to the arc's start.
        path.arcTo(temp, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
