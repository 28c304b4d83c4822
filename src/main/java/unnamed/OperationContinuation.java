/*
 * Suspension state for HuanxinSdkManager.deleteContact. A resume saves the delivered value in
 * result and calls deleteContact(null, this). The text field is a slot that this class never sets.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OperationContinuation extends ContinuationImpl {
    public String text;
    public int label;
    public Object result;
    public final HuanxinSdkManager presenter;

    public OperationContinuation(HuanxinSdkManager presenter, ContinuationImpl continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.presenter.deleteContact(null, this);
    }
}
