/*
 * Plans and replays a motion that covers a target distance from an initial velocity. setup builds
 * the plan from the acceleration, a speed cap and a time limit as up to three linear velocity
 * segments, and phase records how many are used. getInterpolation integrates that plan into a
 * position for a given time, offsets it from startOffset, and records the last input and output.
 * getVelocity and isFinished read those recorded values.
 */
package unnamed;

public final class MotionCurveInterpolator implements Interpolator2 {
    public float startVelocity;
    public float peakVelocity;
    public float endVelocity;
    public float accelTime;
    public float cruiseTime;
    public float decelTime;
    public float accelDistance;
    /**
     * In phase 3 this is the position where braking begins; in phase 2 it is set to the full
     * distance.
     */
    public float decelStart;
    public float targetPosition;
    public int phase;
    public boolean reversed;
    public float startOffset;
    public float lastOutput;
    public float lastInput;

    @Override
    public final float getVelocity() {
        if (this.reversed) {
            return -positionAt(this.lastInput);
        }
        return positionAt(this.lastInput);
    }

    /**
     * Despite its name, this returns the velocity at the given time. Velocity moves linearly from
     * startVelocity to peakVelocity over accelTime, then to endVelocity over cruiseTime, then to
     * zero over decelTime. It is zero once the phase's last segment has ended.
     */
    public final float positionAt(float time) {
        float accel = this.accelTime;
        if (time <= accel) {
            return (((this.peakVelocity - this.startVelocity) * time) / accel) + this.startVelocity;
        }
        // Phase 1 has only its first segment, so velocity is zero after it.
        if (this.phase == 1) {
            return 0.0f;
        }
        float t = time - accel;
        float cruise = this.cruiseTime;
        if (t < cruise) {
            return (((this.endVelocity - this.peakVelocity) * t) / cruise) + this.peakVelocity;
        }
        if (this.phase == 2) {
            return 0.0f;
        }
        float t2 = t - cruise;
        float decel = this.decelTime;
        if (t2 < decel) {
            // Equals endVelocity × (1 − t2/decel), which falls to zero at the end of braking.
            return this.endVelocity - t2 * this.endVelocity / decel;
        }
        return 0.0f;
    }

    @Override
    public final boolean isFinished() {
        // Finished means the velocity is below 1e-5 and the last unoffset output is within 1e-5 of
        // the target.
        return getVelocity() < 1.0E-5f && Math.abs(this.targetPosition - this.lastOutput) < 1.0E-5f;
    }

    public final void setup(float velocity, float distance, float acceleration, float maxVelocity, float maxTime) {
        this.targetPosition = distance;
        // A zero velocity becomes 1e-4 so the later divisions by v0 never divide by zero.
        float v0 = velocity == 0.0f ? 1.0E-4f : velocity;
        float stopTime = v0 / acceleration;
        // Braking time and distance from v0 at the given acceleration; with v0 4 and acceleration
        // 2 these are 2 and 4.
        float stopDistance = (v0 * stopTime) / 2.0f;
        if (v0 < 0.0f) {
            float reverseTime = (-v0) / acceleration;
            // Works out to sqrt(a·d + v0²/2), the same peak used for positive velocities: brake
            // through zero, speed up to the peak, then brake to rest.
            float sqrt = (float) Math.sqrt((distance - ((reverseTime * v0) / 2.0f)) * acceleration);
            if (sqrt < maxVelocity) {
                this.phase = 2;
                this.startVelocity = v0;
                this.peakVelocity = sqrt;
                this.endVelocity = 0.0f;
                this.accelTime = (sqrt - v0) / acceleration;
                this.cruiseTime = sqrt / acceleration;
                this.accelDistance = ((v0 + sqrt) * this.accelTime) / 2.0f;
                this.decelStart = distance;
                this.targetPosition = distance;
                return;
            }
            this.phase = 3;
            this.startVelocity = v0;
            this.peakVelocity = maxVelocity;
            this.endVelocity = maxVelocity;
            float rampTime = (maxVelocity - v0) / acceleration;
            this.accelTime = rampTime;
            float brakeTime = maxVelocity / acceleration;
            this.decelTime = brakeTime;
            float rampDistance = ((v0 + maxVelocity) * rampTime) / 2.0f;
            float brakeDistance = (maxVelocity * brakeTime) / 2.0f;
            this.cruiseTime = ((distance - rampDistance) - brakeDistance) / maxVelocity;
            this.accelDistance = rampDistance;
            this.decelStart = distance - brakeDistance;
            this.targetPosition = distance;
            return;
        }
        // If braking alone covers the distance, phase 1 uses one segment from v0 to 0. It lasts
        // 2d/v0 so that the average speed v0/2 covers d; for v0 4 and d 2 that is 1.
        if (stopDistance >= distance) {
            this.phase = 1;
            this.startVelocity = v0;
            this.peakVelocity = 0.0f;
            this.accelDistance = distance;
            this.accelTime = (2.0f * distance) / v0;
            return;
        }
        float remaining = distance - stopDistance;
        // Otherwise the plan cruises at v0 for the extra distance and then brakes. For v0 4,
        // acceleration 2 and d 10, the 6 remaining units take 1.5, for 3.5 in total.
        float coastTime = remaining / v0;
        // This two-segment plan is kept only if its total time is under maxTime; otherwise the
        // motion speeds up.
        if (stopTime + coastTime < maxTime) {
            this.phase = 2;
            this.startVelocity = v0;
            this.peakVelocity = v0;
            this.endVelocity = 0.0f;
            this.accelDistance = remaining;
            this.accelTime = coastTime;
            this.cruiseTime = stopTime;
            this.decelStart = distance;
            return;
        }
        // The peak of an accelerate-then-brake plan; for v0 2, acceleration 2 and d 10 it is
        // sqrt(22), about 4.69.
        float peak = (float) Math.sqrt(((v0 * v0) / 2.0f) + (acceleration * distance));
        float peakTime = (peak - v0) / acceleration;
        this.accelTime = peakTime;
        this.cruiseTime = peak / acceleration;
        if (peak < maxVelocity) {
            this.phase = 2;
            this.startVelocity = v0;
            this.peakVelocity = peak;
            this.endVelocity = 0.0f;
            this.accelTime = peakTime;
            this.cruiseTime = peak / acceleration;
            this.accelDistance = ((v0 + peak) * peakTime) / 2.0f;
            this.decelStart = distance;
            return;
        }
        // The peak would exceed the cap, so the plan climbs to maxVelocity, cruises, then brakes.
        // With v0 2, acceleration 2, cap 4 and d 10, it climbs for 1 over 3 units, brakes for 2
        // over 4 units, and cruises (10−3−4)/4 = 0.75, with braking starting at 6.
        this.phase = 3;
        this.startVelocity = v0;
        this.peakVelocity = maxVelocity;
        this.endVelocity = maxVelocity;
        float climbTime = (maxVelocity - v0) / acceleration;
        this.accelTime = climbTime;
        float slowTime = maxVelocity / acceleration;
        this.decelTime = slowTime;
        float climbDistance = ((v0 + maxVelocity) * climbTime) / 2.0f;
        float slowDistance = (maxVelocity * slowTime) / 2.0f;
        this.cruiseTime = ((distance - climbDistance) - slowDistance) / maxVelocity;
        this.accelDistance = climbDistance;
        this.decelStart = distance - slowDistance;
        this.targetPosition = distance;
    }

    @Override
    public final float getInterpolation(float input) {
        float output;
        float accel = this.accelTime;
        // Each segment integrates its linear velocity: the start velocity times t, plus the change
        // in velocity times t² over twice the segment time.
        if (input <= accel) {
            output = (this.peakVelocity - this.startVelocity) * input * input / (accel * 2.0f) + this.startVelocity * input;
        } else if (this.phase == 1) {
            output = this.accelDistance;
        } else {
            float t = input - accel;
            float cruise = this.cruiseTime;
            if (t < cruise) {
                output = (this.endVelocity - this.peakVelocity) * t * t / (cruise * 2.0f) + (this.peakVelocity * t + this.accelDistance);
            } else if (this.phase == 2) {
                output = this.decelStart;
            } else {
                float t2 = t - cruise;
                float decel = this.decelTime;
                if (t2 <= decel) {
                    float covered = this.endVelocity * t2;
                    output = this.decelStart + covered - covered * t2 / (decel * 2.0f);
                } else {
                    output = this.targetPosition;
                }
            }
        }
        this.lastOutput = output;
        this.lastInput = input;
        // When reversed, the motion runs backward from startOffset instead of forward.
        return this.reversed ? this.startOffset - output : this.startOffset + output;
    }
}
