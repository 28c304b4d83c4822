/*
 * Continuation that resumes HuanxinSdkManager.getSilentMode by passing itself back with null
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationStep extends ResumableContinuation2 {
    public final HuanxinSdkManager owner;
    public Object result;
    public int label;

    public ContinuationStep(HuanxinSdkManager huanxinSdkManager, Continuation continuation) {
        super(continuation);
        this.owner = huanxinSdkManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so the nulls are not treated as fresh input.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSilentMode(null, null, this);
    }
}
