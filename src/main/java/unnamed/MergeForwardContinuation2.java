/*
 * Resume frame for MergeForwardRepositoryImpl.obtainMergeForwardTask: invokeSuspend saves the
 * resumed value, sets labelState's sign bit while keeping its low bits, and re-enters the method
 * with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MergeForwardContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int labelState;
    public final MergeForwardRepositoryImpl owner;

    public MergeForwardContinuation2(MergeForwardRepositoryImpl mergeForwardRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = mergeForwardRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.labelState | Integer.MIN_VALUE;
        this.labelState = i;
        return this.owner.obtainMergeForwardTask(null, this);
    }
}
