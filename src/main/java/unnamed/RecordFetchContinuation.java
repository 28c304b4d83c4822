/*
 * When resumed, it stores the result, sets the sign bit of label and calls
 * AppUtils2.awaitCloseProducer again, passing null for the first two arguments and itself last.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public final class RecordFetchContinuation extends ContinuationImpl {
    public Function0 callback;
    public Object result;
    public int label;

    public RecordFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils2.awaitCloseProducer(null, null, this);
    }
}
