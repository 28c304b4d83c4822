/*
 * Continuation for HuanxinSdkManager.clearPushRemindType: each resume stores the incoming value in
 * result, sets the sign bit of label and re-enters clearPushRemindType with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class OwnerContinuation extends ResumableContinuation2 {

    public final HuanxinSdkManager owner;
    public Object result;
    public int label;

    public OwnerContinuation(HuanxinSdkManager huanxinSdkManager, Continuation continuation) {
        super(continuation);
        this.owner = huanxinSdkManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearPushRemindType(null, null, this);
    }
}
