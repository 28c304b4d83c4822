/*
 * Resumes ChatActionImpl.handleSendSuccessMerge: when invoked with a result, it stores the result,
 * marks state and calls that method again with itself as the continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ResumableContinuation2 {
    public String key;
    public final ChatActionImpl host;
    public Object result;
    public int state;

    public InvokeSuspendContinuation(ChatActionImpl chatActionImpl, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.host = chatActionImpl;
    }

    @Override // unnamed.ResumableContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        ChatActionImpl.Companion companion = ChatActionImpl.Companion;
        // The four value arguments are passed as null; the resumed call gets this object, which
        // carries result, state and key.
        return this.host.handleSendSuccessMerge(null, null, null, null, this);
    }
}
