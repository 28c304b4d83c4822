/*
 * Continuation for Presenter.queryRemoteFlag. On resume it keeps the value in result, sets the
 * sign bit of flags, and calls that method again with null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TargetContinuation extends ContinuationImpl {
    public final Presenter target;
    public Object result;
    public int flags;

    public TargetContinuation(Presenter presenter, Continuation completion) {
        super(completion);
        this.target = presenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return target.queryRemoteFlag(null, 0, this);
    }
}
