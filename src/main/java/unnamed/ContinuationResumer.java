/*
 * Continuation state for MessageCacheStore.getMessages: resuming stores the result, sets label's
 * sign bit and calls getMessages again with this object.
 */
package unnamed;

public final class ContinuationResumer extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final MessageCacheStore this$0;

    public ContinuationResumer(MessageCacheStore messageCacheStore, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.this$0 = messageCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so label's other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMessages(null, this);
    }
}
