/*
 * Resumption state for ChatActionImpl.getHistory. On resume it stores the result, sets the top bit
 * of label, and calls getHistory again with null, null, null, 0 and this continuation, so the
 * original arguments are not passed a second time.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.core.entity.message.HxChatType;

public final class HistoryContinuation extends ContinuationImpl {
    public String chatId;
    public HxChatType chatType;
    public int page;
    public Object result;
    public int label;
    public final ChatActionImpl repository;

    public HistoryContinuation(ChatActionImpl historyRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = historyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getHistory(null, null, null, 0, this);
    }
}
