/*
 * Resumable state for CatchingFlow.collect: result, label and the L$ slots carry its progress
 * across suspensions, and invokeSuspend re-enters collect with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public Object L$0;
    public FlowCollector L$1;
    public final CatchingFlow this$0;

    public FlowCollectContinuation2(CatchingFlow catchingFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = catchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        // On resumption collect takes its collector and locals from this continuation, so the
        // argument is passed as null.
        return this.this$0.collect(null, this);
    }
}
