/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and re-enters AppUtils3.invokeDefault with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends BaseContinuationImpl {
    public SuspendState state;
    public Object result;
    public int label;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils3.invokeDefault(0L, null, this);
    }
}
