/*
 * Holds one static TernaryInvoker, DefaultFactory.INSTANCE, assigned once at class load after it
 * is passed to TypeChecks.checkArity with 3.
 */
package unnamed;

public abstract class SharedInstances {
    public static final TernaryInvoker defaultInstance;

    static {
        DefaultFactory defaultFactory = DefaultFactory.INSTANCE;
        TypeChecks.checkArity(3, defaultFactory);
        defaultInstance = defaultFactory;
    }
}
