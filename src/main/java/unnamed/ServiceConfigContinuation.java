/*
 * Holds the suspend state of BaseUrlConfigRepository.obtainBaseUrlConfig: on resume it stores the
 * result, flags the resume in label's sign bit and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ServiceConfigContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final BaseUrlConfigRepository service;

    public ServiceConfigContinuation(BaseUrlConfigRepository baseUrlConfigRepository, Continuation continuation) {
        super(continuation);
        this.service = baseUrlConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.obtainBaseUrlConfig(this);
    }
}
