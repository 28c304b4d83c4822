/*
 * Coroutine continuation for the repository's obtainAnyCustomerService suspend call. label tracks
 * the resume point, and index, service and sessionId hold values the call keeps across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class ObtainCustomerServiceContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public int index;
    public Mutex service;
    public String sessionId;
    public final CustomerServiceRepositoryImpl repository;


    public ObtainCustomerServiceContinuation(CustomerServiceRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspend call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this object as its continuation, so it resumes from
        // the saved label and fields instead of starting over.
        return this.repository.obtainAnyCustomerService(null, this);
    }
}
