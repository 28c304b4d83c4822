/*
 * Builds a shape path from a radius scaled by slop: one arc, then a straight line to the point
 * (radius, 0).
 */
package unnamed;

public final class ArcProgressShape extends CoroutineLauncher {
    @Override
    public final void buildPath(PathBuilder receiver, float outRadius, float slop) {
        float radius = outRadius * slop;
        receiver.arcTo(0.0f, radius, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so with outRadius 10 and slop 1.5 this is lineTo(15, 0).
        receiver.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * radius), (float) (Math.sin(Math.toRadians(0.0d)) * radius));
    }
}
