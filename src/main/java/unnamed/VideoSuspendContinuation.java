/*
 * Continuation for HuanxinSdkManager.checkRemoteRelation: when resumed it stores the result, flags
 * label and calls the function again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class VideoSuspendContinuation extends ContinuationImpl {
    public final HuanxinSdkManager manager;
    /**
     * Holds the value or failure that the awaited call resumed with, for the function to read when
     * it runs again.
     */
    public Object result;
    public int label;

    public VideoSuspendContinuation(HuanxinSdkManager huanxinSdkManager, Continuation continuation) {
        super(continuation);
        this.manager = huanxinSdkManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkRemoteRelation(null, null, this);
    }
}
