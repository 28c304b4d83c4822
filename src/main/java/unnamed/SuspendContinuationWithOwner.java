/*
 * Resumption holder for HuanxinSdkManager.setSilentModeDuration2: invokeSuspend saves the resumed
 * value, sets bit 31 of label and re-enters that method with null, null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationWithOwner extends ResumableContinuation2 {

    public Object result;

    public int label;

    public final HuanxinSdkManager manager;

    public SuspendContinuationWithOwner(
            HuanxinSdkManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return manager.setSilentModeDuration2(null, null, 0, this);
    }
}
