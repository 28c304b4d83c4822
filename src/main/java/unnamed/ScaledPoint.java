package unnamed;

import android.graphics.PointF;

/**
 * A point paired with a scale; the one-argument form uses FloatPair.ZERO.
 */
public final class ScaledPoint {
    public final PointF point;
    public final FloatPair scale;

    public ScaledPoint(PointF pointF) {
        this(pointF, FloatPair.ZERO);
    }

    public ScaledPoint(PointF pointF, FloatPair floatPair) {
        this.point = pointF;
        this.scale = floatPair;
    }
}
