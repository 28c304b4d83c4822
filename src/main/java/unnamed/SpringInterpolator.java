/*
 * Simulates a damped spring moving position toward targetPosition, driven by calls to
 * getInterpolation with increasing time values. Each call integrates from lastTime to the given
 * time and can bounce off walls at 0 and 1. Once isStopped reports that the motion has died out,
 * position snaps to the target.
 */
package unnamed;

public final class SpringInterpolator implements Interpolator2 {
  // Bit 1 bounces the position at 0, bit 2 bounces it at 1.
  public int wallMode;
  public float velocity;
  public double damping;
  public float mass;
  public double targetPosition;
  public float position;
  public float restThreshold;
  public double stiffness;
  public float lastTime;
  @Override
  public final float getVelocity() {
    return 0.0f;
  }

  @Override
  public final boolean isStopped() {
    final double offset = position - targetPosition;
    final double stiffness = this.stiffness;
    final double velocity = this.velocity;
    // Compares sqrt(offset² + mass·velocity²/stiffness), the displacement that would hold the same
    // spring energy, with restThreshold.
    return Math.sqrt((stiffness * offset * offset + velocity * velocity * mass) / stiffness) <= restThreshold;
  }

  @Override
  public final float getInterpolation(final float time) {
    final double elapsed = time - this.lastTime;
    // A time at or before lastTime skips the integration, but lastTime still moves to that time.
    if (!(elapsed <= 0.0)) {
      final double stiffness = this.stiffness;
      final double damping = this.damping;
      // Midpoint integration over evenly sized substeps.
      final int steps = (int) (9.0 / (Math.sqrt(stiffness / this.mass) * elapsed * 4.0) + 1.0);
      final double dt = elapsed / steps;
      for (int step = 0; step < steps; step++) {
        final float position = this.position;
        final double pos = position;
        final double target = this.targetPosition;
        final float velocity = this.velocity;
        final double vel = velocity;
        final double mass = this.mass;
        // Velocity half a substep ahead, from the spring and damping forces at the current state;
        // the velocity change below uses the forces at that midpoint.
        final double midVelocity = (-stiffness * (pos - target) - damping * vel) / mass * dt / 2.0 + vel;
        final double deltaVelocity = (-(dt * midVelocity / 2.0 + pos - target) * stiffness - midVelocity * damping) / mass * dt;
        float newVelocity = velocity + (float) deltaVelocity;
        this.velocity = newVelocity;
        float newPosition = position + (float) ((deltaVelocity / 2.0 + vel) * dt);
        this.position = newPosition;
        final int wallMode = this.wallMode;
        if (wallMode > 0) {
          // A reflection mirrors the position back inside the wall and flips the velocity, e.g.
          // -0.1 becomes 0.1 and 1.2 becomes 0.8.
          if (newPosition < 0.0f && (wallMode & 0x1) == 0x1) {
            newPosition = -newPosition;
            this.position = newPosition;
            newVelocity = -newVelocity;
            this.velocity = newVelocity;
          }
          if (newPosition > 1.0f && (wallMode & 0x2) == 0x2) {
            this.position = 2.0f - newPosition;
            this.velocity = -newVelocity;
          }
        }
      }
    }
    this.lastTime = time;
    if (this.isStopped()) {
      this.position = (float) this.targetPosition;
    }
    return this.position;
  }
}
