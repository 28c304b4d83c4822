/*
 * Base for indicators drawn from paths, built around a BaseProgressIndicatorSpec. It gives
 * subclasses one reusable Matrix, a source Path, an output Path and a PathMeasure, so drawing can
 * transform and cut paths without new allocations. Subclasses supply the size, measurement,
 * per-item and per-segment drawing, the full draw and reset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public abstract class PathIndicator {
   public final BaseProgressIndicatorSpec owner;
   public final Matrix matrix;
   public final Path path;
   public final Path outPath;
   public final PathMeasure pathMeasure;

   public PathIndicator(BaseProgressIndicatorSpec owner) {
      this.path = new Path();
      this.outPath = new Path();
      // The measure is bound to the still-empty path. Android leaves a measure undefined once its
      // path is modified, so after rebuilding path, call pathMeasure.setPath before measuring.
      this.pathMeasure = new PathMeasure(this.path, false);
      this.owner = owner;
      this.matrix = new Matrix();
   }

   public abstract int getWidth();

   public abstract int getHeight();

   public abstract void measure(int width, int height, Canvas canvas, Paint paint);

   public abstract void drawItem(Canvas canvas, Paint paint, GestureState state, int index);

   public abstract void drawSegment(Canvas canvas, Paint paint, float animationOffset, float gestureProgress, int itemIndex, int totalItems, int centerItemIndex);

   public abstract void draw(Canvas canvas, Rect rect, float startX, boolean autoScrollFlag, boolean fixedSection);

   public abstract void reset();

   /** Angle of the given (x, y) vector in degrees. */
   public static final float angleOf(float[] vec) {
      return (float)Math.toDegrees(Math.atan2((double)vec[1], (double)vec[0]));
   }
}
