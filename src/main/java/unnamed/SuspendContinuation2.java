/*
 * Continuation state for the data store's g call. On resume, it keeps the delivered result, flags
 * the label and calls the owner's g with false and itself, returning whatever g returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ResumableContinuation2 {
    public SuspendContinuation2(DataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    public DataStore helper;
    public Object result;
    /**
     * The high bit, set in invokeSuspend, marks a resumed call, the same convention as the other
     * resumable continuations.
     */
    public int label;
    public final DataStore owner;
    public boolean started;
    public TypedBase session;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(false, this);
    }
}
