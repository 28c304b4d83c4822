/*
 * Frame that resumes HxChatHelper.loadConversationMessages. After saving the resumed value and
 * setting label's sign bit, it calls that method with two null arguments and itself.
 */
package unnamed;

public final class HostSuspendContinuation extends ResumableContinuation2 {
    public final HxChatHelper owner;
    public Object result;
    public int label;

    public HostSuspendContinuation(HxChatHelper owner, ResumableContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadConversationMessages(null, null, this);
    }
}
