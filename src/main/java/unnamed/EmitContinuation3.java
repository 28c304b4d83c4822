/*
 * Resumption frame for emit on the captured FlowCollector. invokeSuspend stores the resumed value,
 * sets the label's top bit to mark a resume, and calls emit again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation3 extends ResumableContinuation2 {
    public Object result;
    public int label;

    public final FlowCollector this$0;
    public FlowCollector L$0;
    public Object L$1;

    public EmitContinuation3(FlowCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
