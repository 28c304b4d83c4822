/*
 * Continuation for MessageRepositoryImpl.deleteMessageFromCache that keeps an item type across
 * suspension and re-enters the method with itself on resume.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.ConversationListItemType;
import kotlin.coroutines.Continuation;

public final class DeleteMessageFromCacheContinuation extends ResumableContinuation2 {
    /**
     * Survives the suspension point, because the method is re-entered with a null argument.
     */
    public ConversationListItemType itemType;
    public final MessageRepositoryImpl repository;
    public Object result;
    public int label;

    public DeleteMessageFromCacheContinuation(MessageRepositoryImpl messageRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = messageRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to flag a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteMessageFromCache(null, this);
    }
}
