/*
 * Resumption holder for LockUtils.lockWithTimeout: each resume stores the value in result, sets
 * bit 31 of label and calls that method again with null, 0L, null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ResumableContinuation2 {
    public String text;

    public long timeout;

    public Object result;

    public int label;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return LockUtils.lockWithTimeout(null, 0L, null, this);
    }
}
