/*
 * Continuation frame for its owner's fetchConversationMessages: it keeps the resumed result and a
 * state word, and re-enters that method with itself when resumed.
 */
package unnamed;

public final class SuspendContinuation5 extends ResumableContinuation2 {
    public int state;
    public final HuanxinSdkManager owner;
    public Object result;

    public SuspendContinuation5(HuanxinSdkManager owner, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering, leaving the lower bits unchanged.
        this.state |= 0x80000000;
        return this.owner.fetchConversationMessages(null, null, this);
    }
}
