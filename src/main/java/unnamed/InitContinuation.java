/*
 * Lets OffLinePushActionImpl.init suspend and later resume: it stores the resumed result, sets
 * label's sign bit and re-enters init with itself so init can continue its saved step.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class InitContinuation extends ResumableContinuation2 {
    public Context context;
    public int label;
    public final OffLinePushActionImpl owner;
    public Object result;

    public InitContinuation(OffLinePushActionImpl offLinePushActionImpl, Continuation continuation) {
        super(continuation);
        this.owner = offLinePushActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.init(null, null, null, this);
    }
}
