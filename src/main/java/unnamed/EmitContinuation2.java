/*
 * Continuation state for FlowCollectorAdapter2.emit; on resume it saves the value, sets label's
 * sign bit and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final FlowCollectorAdapter2 collector;

    public EmitContinuation2(FlowCollectorAdapter2 flowCollectorAdapter2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollectorAdapter2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
