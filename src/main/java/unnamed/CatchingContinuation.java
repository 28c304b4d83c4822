/*
 * Carries the state of AbstractDataHolder.runCatchingSuspend across suspension. On resume it
 * records the value, sets label's sign bit and re-enters runCatchingSuspend with null arguments
 * and this continuation, which keeps failure, result and label between steps.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class CatchingContinuation extends ResumableContinuation2 {
    public Throwable failure;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AbstractDataHolder.runCatchingSuspend(null, null, null, this);
    }

    public CatchingContinuation(Continuation continuation) {
        super(continuation);
    }
}
