/*
 * Continuation that stores the value it is resumed with and re-enters the source collector's emit
 * with itself, so emit continues from the state saved in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
/**
 * Resume point for FlowCollector.emit; the sign bit set below marks it as resumed.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector source;

    public EmitContinuation(FlowCollector emitSource, Continuation continuation) {
        super(continuation);
        this.source = emitSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so emit can read the value it was suspended waiting for.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null passed here is not a real emission; emit recognises the flagged label and
        // resumes from this continuation instead.
        return this.source.emit(null, this);
    }
}
