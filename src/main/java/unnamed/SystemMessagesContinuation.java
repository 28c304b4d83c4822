/*
 * Resume state for MessageRepositoryImpl.obtainSystemMessagesFromCache: each resume stores the
 * result, sets label's sign bit to mark re-entry with this object, and calls the function again to
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SystemMessagesContinuation extends ResumableContinuation2 {
    public final MessageRepositoryImpl owner;
    public Object result;
    public int label;

    public SystemMessagesContinuation(MessageRepositoryImpl messageRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = messageRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.obtainSystemMessagesFromCache(this);
    }
}
