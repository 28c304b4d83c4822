package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {

    public final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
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
