/*
 * Coroutine state object for OperatorFlow.collect: invokeSuspend records the resumed value, marks
 * label as a resumption and re-enters collect with a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation4 extends ResumableContinuation2 {
    public int label;
    public final OperatorFlow flow;
    public Object result;
    /**
     * Holds a collector across a suspension point.
     */
    public SnapshotUploadCollector savedContinuation;

    public FlowCollectContinuation4(OperatorFlow operatorFlow, Continuation continuation) {
        super(continuation);
        this.flow = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
