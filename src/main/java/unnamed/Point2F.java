/*
 * A mutable 2D point with a helper comparing two angle values seen from it: toward a shape's
 * center and toward the shape's edgePoint.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Point2F {
    public float x;
    public float y;
    public Point2F(float x, float y){
        this.x = x;
        this.y = y;
    }

    public float distanceTo(@NonNull ShapeElement circle){
        float distance_to_circle_center = GeometryUtils.angleOf(circle.centerX() - x, circle.centerY() - y);
        float distance_to_circle_edge = GeometryUtils.angleOf(circle.edgePoint[0] - x, circle.edgePoint[1] - y);

        float distance = distance_to_circle_center - distance_to_circle_edge;
        float filterPrecision = GeometryUtils.period;
        // The difference is wrapped by GeometryUtils.period, and a result within 0.0001 of that
        // period is returned as 0.
        distance = GeometryUtils.wrap(distance, filterPrecision);

        return distance > filterPrecision - 0.0001f ? 0:distance;
    }

    public Point2F() {}
}
