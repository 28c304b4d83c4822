/*
 * Abstract base that owns a reusable Matrix; each subclass decides how transform applies a Matrix
 * to a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {

    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);

}
