/*
 * Continuation frame for RequestExecutor.execute whose fields carry the request, session, key,
 * start time and timeout between calls; invokeSuspend stores the resumed result and re-enters
 * execute with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRequestContinuation extends ResumableContinuation2 {
    public int label;
    public RequestBlock request;
    public CacheLock session;
    public String key;
    public Object result;
    public long startTime;
    public long timeout;

    public SuspendRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return RequestExecutor.execute(null, null, 0L, 0L, null, this);
    }
}
