/*
 * Holds one curve segment as a vertex and two control points, all mutable PointF objects. The
 * no-argument constructor allocates three fresh points at 0,0. The other constructor stores the
 * given references as they are, so later changes to those points show through here. toString
 * prints each coordinate with two decimals.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicBezierSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicBezierSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
    }

    public CubicBezierSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
