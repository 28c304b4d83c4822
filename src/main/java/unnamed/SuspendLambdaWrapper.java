/*
 * WrapperBase subclass that only forwards its target to the superclass constructor.
 */
package unnamed;

public final class SuspendLambdaWrapper extends WrapperBase {
    public SuspendLambdaWrapper(WrapperTarget target) {
        super(target);
    }
}
