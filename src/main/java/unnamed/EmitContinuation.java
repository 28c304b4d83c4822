package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Resume point for EmitSource.emit; the sign bit set below marks it as resumed.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitSource source;

    public EmitContinuation(EmitSource emitSource, Continuation continuation) {
        super(continuation);
        this.source = emitSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed because emit restores its state from this continuation.
        return this.source.emit(null, this);
    }
}
