/*
 * Continuation for ChatActionImpl.getMessageByHxMessageId: resuming stores the value, sets the
 * sign bit of label and calls that method again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HxMessageContinuation extends ResumableContinuation2 {
    /**
     * L$0 and L$1 are not assigned in this class.
     */
    public ChatActionImpl L$0;
    public String L$1;
    public int label;
    public Object result;
    public final ChatActionImpl this$0;

    public HxMessageContinuation(ChatActionImpl conversationRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = conversationRepositoryImpl;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMessageByHxMessageId(null, this);
    }
}
