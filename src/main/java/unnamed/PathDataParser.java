/*
 * Holds one path command letter with its numeric values, and draws SVG-style elliptical arcs onto
 * an Android Path. arcTo maps both endpoints into a space where the ellipse is a unit circle,
 * finds the center there, then walks the swept angle in pieces of at most 45 degrees, each drawn
 * as one cubic Bezier.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;
import java.util.Arrays;

public final class PathDataParser {
    public char command;
    public final float[] values;

    public PathDataParser(PathDataParser node) {
        this.command = node.command;
        // The copy gets its own values array, so changing one node's values leaves the other's
        // alone.
        this.values = Arrays.copyOf(node.values, node.values.length);
    }

    // Approximates an elliptical arc with a series of cubic Bezier segments
    public static void arcTo(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float rotationDegrees, boolean largeArc, boolean sweep) {
        double theta = Math.toRadians(rotationDegrees);
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        double startX = x0;
        double startY = y0;
        double radiusX = rx;
        // Rotating by minus the rotation angle and dividing by each radius turns the ellipse into
        // a unit circle; x0p, y0p, x1p and y1p are the endpoints in that space.
        double x0p = (startY * sinTheta + startX * cosTheta) / radiusX;
        double radiusY = ry;
        double y0p = (startY * cosTheta + -x0 * sinTheta) / radiusY;
        double endY = y1;
        double x1p = (endY * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (endY * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distSq = dy * dy + dx * dx;
        if (distSq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // For a chord of squared length d² in a unit circle, the center lies sqrt(1/d² - 1/4)
        // chord lengths from the midpoint; a negative value means the chord is longer than the
        // diameter 2.
        double disc = 1.0 / distSq - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distSq);
            // Example: radii of 1 and endpoints 4 apart give d² = 16 and a negative disc; both
            // radii grow by 4 / 1.99999, about 2.00001, so in the retry the chord is just under 2
            // in unit space.
            float adjust = (float) (Math.sqrt(distSq) / 1.99999);
            arcTo(path, x0, y0, x1, y1, rx * adjust, adjust * ry, rotationDegrees, largeArc, sweep);
            return;
        }
        double scale = Math.sqrt(disc);
        double scaledDx = scale * dx;
        double scaledDy = scale * dy;
        double centerXp;
        double centerYp;
        // Of the two possible centers on either side of the chord, the code picks one by whether
        // the large-arc and sweep flags match.
        if (largeArc == sweep) {
            centerXp = midX - scaledDy;
            centerYp = midY + scaledDx;
        } else {
            centerXp = midX + scaledDy;
            centerYp = midY - scaledDx;
        }
        double eta0 = Math.atan2(y0p - centerYp, x0p - centerXp);
        double sweepAngle = Math.atan2(y1p - centerYp, x1p - centerXp) - eta0;
        // When the sign of the sweep disagrees with the sweep flag, a full turn of 2π is added or
        // removed so the arc goes the other way round.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCx = centerXp * radiusX;
        double scaledCy = centerYp * radiusY;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // Each segment covers at most π/4: a sweep of π gives 4 segments, π/2 gives 2.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosRotation = Math.cos(theta);
        double sinRotation = Math.sin(theta);
        double cosEta0 = Math.cos(eta0);
        double sinEta0 = Math.sin(eta0);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosRotation;
        double rySin = radiusY * sinRotation;
        // derivX and derivY are the ellipse's tangent at the current angle, from which the control
        // points are placed.
        double derivX = negRxCos * sinEta0 - rySin * cosEta0;
        double negRxSin = negRadiusX * sinRotation;
        double ryCos = radiusY * cosRotation;
        double anglePerSegment = sweepAngle / segments;
        double derivY = cosEta0 * ryCos + sinEta0 * negRxSin;
        int i = 0;
        while (i < segments) {
            double eta1 = eta0 + anglePerSegment;
            double sinEta1 = Math.sin(eta1);
            double cosEta1 = Math.cos(eta1);
            double endX = radiusX * cosRotation * cosEta1 + centerX - rySin * sinEta1;
            double endPointY = ryCos * sinEta1 + (radiusX * sinRotation * cosEta1 + centerY);
            double nextDerivX = negRxCos * sinEta1 - rySin * cosEta1;
            double nextDerivY = cosEta1 * ryCos + sinEta1 * negRxSin;
            double delta = eta1 - eta0;
            double tanHalf = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo(
                    (float) (derivX * alpha + startX),
                    (float) (derivY * alpha + startY),
                    (float) (endX - alpha * nextDerivX),
                    (float) (endPointY - alpha * nextDerivY),
                    (float) endX,
                    (float) endPointY);
            i++;
            // The segment's end point, angle and tangent become the next segment's start.
            startY = endPointY;
            eta0 = eta1;
            derivY = nextDerivY;
            startX = endX;
            derivX = nextDerivX;
        }
    }
    public PathDataParser(char command, float[] values ) {
        this.command = command;
        this.values = values;
    }
}
