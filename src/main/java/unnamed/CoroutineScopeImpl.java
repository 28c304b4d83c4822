package unnamed;

public final class CoroutineScopeImpl implements ScopeWithContext {

    public final OperatorChain context;

    public CoroutineScopeImpl(OperatorChain coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public OperatorChain getCoroutineContext() {
        return context;
    }

    /**
     * Shows the wrapped context, which is fixed at construction.
     */
    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }

}
