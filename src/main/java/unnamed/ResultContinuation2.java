/*
 * Continuation frame passed to ChatActionImpl.perform. When it resumes, it keeps the result, sets
 * the top bit of stateFlags, and calls perform again with this frame and null for every other
 * argument. token and key are fields for perform to use.
 */
package unnamed;

public final class ResultContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int stateFlags;
    public final ChatActionImpl owner;

    public String token;
    public String key;

    public ResultContinuation2(ChatActionImpl owner, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        ChatActionImpl.Companion companion = ChatActionImpl.Companion;
        return owner.perform(null, null, null, null, this);
    }
}
