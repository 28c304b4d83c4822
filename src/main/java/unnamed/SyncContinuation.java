/*
 * Suspension state for SyncWorker.loadConversations. Each resume stores the delivered value in
 * result and calls loadConversations(null, this) with label carried on this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncWorker worker;

    public SyncContinuation(SyncWorker syncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.worker.loadConversations(null, this);
    }
}
