package unnamed;

import java.util.concurrent.Executor;

/**
 * Store and executor are fixed at construction. Callback and listener stay null until assigned.
 */
public final class CallbackHolder2 {
    public final Executor executor;
    public final CallbackStore store;

    public ListHolder callback;

    public CoroutineJob listener;

    public CallbackHolder2(CallbackStore store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }
}
