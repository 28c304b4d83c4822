/*
 * Interpolator that moves from start x with initial velocity v under constant deceleration a,
 * stopping once velocity reaches zero. It writes the current velocity into the layout's d field,
 * which getCurrentPosition reads back.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class GravityInterpolator extends MotionInterpolatorBase {
    public float a;
    public final MotionLayout motionLayout;
    public float v;
    public float x;

    public GravityInterpolator(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
    }

    @Override
    public final float getCurrentPosition() {
        return this.motionLayout.d;
    }

    @Override
    public final float getInterpolation(float f) {
        // Time is clamped to |v|/a, the moment the velocity reaches zero. For example, v=2, a=1,
        // x=0, f=3 clamps f to 2, stores d=0 and returns 2*2-1*4/2 = 2.
        float f2;
        float f3 = this.v;
        float f4 = this.a;
        if (f3 > 0.0f) {
            float f5 = f3 / f4;
            if (f5 < f) {
                f = f5;
            }
            this.motionLayout.d = f3 - (f4 * f);
            f2 = (f3 * f) - (((f4 * f) * f) / 2.0f);
        } else {
            float f6 = (-f3) / f4;
            if (f6 < f) {
                f = f6;
            }
            this.motionLayout.d = f3 + (f4 * f);
            f2 = (f3 * f) + (((f4 * f) * f) / 2.0f);
        }
        return f2 + this.x;
    }
}
