/*
 * Resume point for RetryJobController.loadData: it keeps the value the coroutine resumed with and
 * re-enters loadData with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

public final class ServiceStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryJobController service;

    public ServiceStartContinuation(RetryJobController retryJobController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = retryJobController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so loadData continues from its saved label
        // instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        // The result of loadData is returned as is.
        return this.service.loadData(this);
    }
}
