/*
 * Static drawing helpers sharing per-thread pooled PathMeasure and Path objects. trimPath takes
 * its measure and two scratch paths from those pools, cuts the requested fraction of a path into
 * one scratch path, joining a second piece when the range wraps past the end, and copies the
 * result back into the caller's path. The other helpers close a Closeable while ignoring checked
 * exceptions, read the system display density and resize a bitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils
{
    public static final Matrix MATRIX = new Matrix();
    public static final PooledThreadLocal MEASURE_POOL = new PooledThreadLocal(6);
    public static final PooledThreadLocal PATH_POOL = new PooledThreadLocal(7);
    public static final PooledThreadLocal SCRATCH_PATH_POOL = new PooledThreadLocal(8);
    public static final PooledThreadLocal EXTRA_POOL = new PooledThreadLocal(9);
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);

    // Trims the path to the [start, end] fraction of its length, shifted by offset and wrapped around
    public static void trimPath(Path path, float start, float end, float offset) {
        final PathMeasure pathMeasure = (PathMeasure) MEASURE_POOL.get();
        final Path path2 = (Path) PATH_POOL.get();
        final Path path3 = (Path) SCRATCH_PATH_POOL.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Returns with the path untouched when the range is 1 to 0, the path is shorter than one
        // unit, or end minus start is within 0.01 of a full turn.
        if ((start == 1.0f && end == 0.0f) || length < 1.0f || Math.abs(end - start - 1.0f) < 0.01d) {
            return;
        }
        float min = Math.min(start * length, end * length);
        float max = Math.max(start * length, end * length);
        final float n = offset * length;
        float newStart = min + n;
        float newEnd = max + n;
        if (newStart >= length && newEnd >= length) {
            // When both ends overshoot they are reduced modulo the length with integer truncation,
            // e.g. on length 100, start 120.5 and end 150 become 20 and 50.
            newStart = Math.floorMod((int) newStart, (int) length);
            newEnd = Math.floorMod((int) newEnd, (int) length);
        }
        if (newStart < 0.0f) {
            newStart = Math.floorMod((int) newStart, (int) length);
        }
        if (newEnd < 0.0f) {
            newEnd = Math.floorMod((int) newEnd, (int) length);
        }
        // Equal ends mean nothing is kept, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            return;
        }
        // A start after the end means the range wraps; moving start below zero lets the branch
        // below add the piece at the end of the path, e.g. on length 100, 80 to 20 becomes -20 to
        // 20, giving 0 to 20 plus 80 to 100.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        path2.reset();
        pathMeasure.getSegment(newStart, newEnd, path2, true);
        // An end past the length adds the head of the path, e.g. 90 to 130 on length 100 also
        // takes 0 to 30.
        if (newEnd > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, newEnd % length, path3, true);
            path2.addPath(path3);
        }
        else if (newStart < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(newStart + length, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex2) {}
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int n, int n2) {
        if (bitmap.getWidth() == n && bitmap.getHeight() == n2) {
            return bitmap;
        }
        final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, n, n2, true);
        // The source is recycled only when a new bitmap is made, so callers must switch to the
        // returned one; a bitmap already at the requested size is returned itself.
        bitmap.recycle();
        return scaled;
    }
}
