/*
 * Continuation for a suspending dispatchLifecycleEvent call on a UiUpdateCollector. On resume it
 * stores the result, sets the top flag bit, and calls that method again with a null first argument
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ResumableContinuation2 {
    public Object result;
    public int flags;
    public final UiUpdateCollector collector;

    public SuspendInvokeContinuation(UiUpdateCollector uiUpdateCollector, Continuation continuation) {
        super(continuation);
        this.collector = uiUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.collector.dispatchLifecycleEvent(null, this);
    }
}
