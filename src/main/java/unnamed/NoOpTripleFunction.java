/*
 * Three-argument invoker that ignores its arguments and always returns null, shared through the
 * NO_OP instance.
 */
package unnamed;

public final class NoOpTripleFunction implements TernaryInvoker {
    public static final NoOpTripleFunction NO_OP = new NoOpTripleFunction();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
