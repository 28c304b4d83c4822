/*
 * Singleton context with no elements: folding returns the initial value, lookup finds nothing,
 * removing a key gives back the same instance, and combining it with another context yields that
 * other context.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements OperatorChain, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization resolves back to INSTANCE, so only one instance exists.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public Object execute(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public CoroutineContextElement toHandle(ContextKey key) {
        return null;
    }

    @Override
    public OperatorChain chainAfter(ContextKey key) {
        return this;
    }

    @Override
    public OperatorChain chainBefore(OperatorChain context) {
        return context;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
