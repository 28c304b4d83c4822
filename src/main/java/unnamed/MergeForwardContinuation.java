/*
 * Resumption frame for ChatActionImpl.downloadAndParseMergeForwardMessages. invokeSuspend saves
 * the resumed value, sets the label's top bit as a resume marker, and re-enters with null, false
 * and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MergeForwardContinuation extends ResumableContinuation2 {
    public boolean forceReload;
    public int label;

    public Object result;

    public final ChatActionImpl this$0;

    public MergeForwardContinuation(ChatActionImpl chatActionImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = chatActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadAndParseMergeForwardMessages(null, false, this);
    }
}
