/*
 * Forwards interpolation and velocity queries to whichever interpolator sits in the active slot.
 * setup always puts the motion-curve interpolator back in that slot and configures it from a
 * start, an end and four more values.
 */
package unnamed;

public final class InterpolatorSwitch extends InterpolatorBase {

    public final MotionCurveInterpolator primary;

    public Interpolator2 active;

    public SpringInterpolator delegate;

    @Override
    public final float getVelocity() {
        return this.active.getVelocity();
    }

    public InterpolatorSwitch() {
        MotionCurveInterpolator primary = new MotionCurveInterpolator();
        // The curve starts out forward until setup decides its direction.
        primary.reversed = false;
        this.primary = primary;
        this.active = primary;
    }

    public final void setup(float f, float f2, float f3, float f4, float f5, float f6) {
        MotionCurveInterpolator primary = this.primary;
        this.active = primary;
        primary.startValue = f;
        // The curve runs backwards when the start lies past the end
        primary.reversed = f > f2;
        if (primary.reversed) {
            // Example: start 10 and end 4 negate f3 and pass a span of 6, so the curve always gets
            // a non-negative distance.
            primary.setup(-f3, f - f2, f5, f6, f4);
        } else {
            primary.setup(f3, f2 - f, f5, f6, f4);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return this.active.getInterpolation(f);
    }
}
