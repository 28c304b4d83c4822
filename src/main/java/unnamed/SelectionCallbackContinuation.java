package unnamed;

/**
 * Holds the state of resolveMsgMainIdBeforeSend across suspensions, including the saved key.
 */
public final class SelectionCallbackContinuation extends ResumableContinuation2 {
    public String key;
    public Object result;
    public int label;
    public final ChatActionImpl owner;

    public SelectionCallbackContinuation(ChatActionImpl chatActionImpl, ResumableContinuation2 rd) {
        super(rd);
        this.owner = chatActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the null arguments are replaced by the saved state.
        this.label |= Integer.MIN_VALUE;
        ChatActionImpl.Companion companion = ChatActionImpl.Companion;
        return this.owner.resolveMsgMainIdBeforeSend(null, null, this);
    }
}
