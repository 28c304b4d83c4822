/*
 * Couples a Throwable with an OperatorChain and passes every chain call (fold, merge, lookup and
 * removal by key) straight to the delegate, so the wrapper behaves exactly like the chain it
 * wraps.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FailureDelegatingSink implements OperatorChain {

    public final OperatorChain delegate;
    /**
     * The failure is stored with the chain; no shown method reads it.
     */
    public final Throwable failure;

    public FailureDelegatingSink(OperatorChain delegate, Throwable failure) {
        this.delegate = delegate;
        this.failure = failure;
    }

    @Override
    public final Object final3(Object r, Function2 suspendFunction2) {
        return delegate.final3(r, suspendFunction2);
    }

    @Override
    public final OperatorChain trimScope(OperatorChain operatorChain) {
        return delegate.trimScope(operatorChain);
    }

    @Override
    public final OperatorChain scrollToProduct(ContextKey key) {
        return delegate.scrollToProduct(key);
    }

    @Override
    public final CoroutineContextElement getAnnotationCache(ContextKey key) {
        return delegate.getAnnotationCache(key);
    }
}
