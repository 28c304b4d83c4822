/*
 * Holds the suspended state of TeenModeRepositoryImpl.refreshTeenModeInfo; on resumption
 * invokeSuspend stores the result and calls that method again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TeenModeRefreshContinuation extends ContinuationImpl {
    public Continuation continuation;
    public int labelState;
    public long resumeIndex;
    public Object result;
    public int flags;
    public final TeenModeRepositoryImpl owner;

    public TeenModeRefreshContinuation(TeenModeRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so refreshTeenModeInfo can tell a
        // re-entry from a first call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.refreshTeenModeInfo(this);
    }
}
