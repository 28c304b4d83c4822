/*
 * Resumable state for LocalMsgMainIdMapRepository.ensureMsgMainIdForHxMessage: on resume it stores
 * the incoming result, sets the highest bit of I$0, and calls that method again with two null
 * arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;

public final class EnsureMsgMainIdContinuation extends ResumableContinuation2 {
    public Object result;
    public int I$0;
    public HxMessageCacheEntity msg;
    public final LocalMsgMainIdMapRepository this$0;

    public EnsureMsgMainIdContinuation(LocalMsgMainIdMapRepository this$0, Continuation continuation0) {
        super(continuation0);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.I$0 |= 0x80000000;
        return this.this$0.ensureMsgMainIdForHxMessage(null, null, this);
    }
}
