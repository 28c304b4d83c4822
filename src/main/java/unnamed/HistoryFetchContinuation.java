/*
 * Holds the suspended state of a history-fetch call: invokeSuspend stores the resumed value and
 * calls ChatActionImpl.handleServerFetchedHistory again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.core.entity.message.HistoryMessagesServerFetchResponseCacheEntity;

public final class HistoryFetchContinuation extends ContinuationImpl {
    public HistoryMessagesServerFetchResponseCacheEntity response;
    public Object result;
    public int labelBits;
    public final ChatActionImpl owner;

    public HistoryFetchContinuation(ChatActionImpl chatActionImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the other bits of labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        ChatActionImpl.Companion companion = ChatActionImpl.Companion;
        return this.owner.handleServerFetchedHistory(null, null, null, null, this);
    }
}
