/*
 * Declares a float that can be read, reset and moved by a step.
 */
package unnamed;

public interface FloatStepController {
    public float current();

    public void reset();

    public boolean moveBy(float f);
}
