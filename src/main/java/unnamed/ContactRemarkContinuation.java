/*
 * Resume object for ChatActionImpl.setContactRemark; on each resumption it stores the result, sets
 * the sign bit of label, and calls the method again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContactRemarkContinuation extends ResumableContinuation2 {
    public String remark;
    public final ChatActionImpl service;
    public int label;
    public Object result;

    public ContactRemarkContinuation(ChatActionImpl chatActionImpl, Continuation continuation) {
        super(continuation);
        this.service = chatActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.setContactRemark(null, null, this);
    }
}
