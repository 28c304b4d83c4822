/*
 * Suspension state for Presenter.fetchHistoryMessages. Each resume stores the delivered value in
 * result and re-enters that method with null, zero and false for every argument except this
 * object, which carries label and result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Presenter presenter;

    public FlowContinuation(Presenter presenter, ContinuationImpl continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.presenter.fetchHistoryMessages(null, null, 0, null, 0L, 0L, false, this);
    }
}
