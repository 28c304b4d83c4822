/*
 * Suspension state for ChatActionImpl.forwardMessage. It keeps the cache entity, chat type, chat
 * id and target function across a suspension, together with the resume value and the label.
 */
package unnamed;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ForwardMessageContinuation extends ResumableContinuation2 {

    public HxMessageCacheEntity cacheEntity;
    public HxChatType chatType;
    public String chatId;
    public Function1 target;
    public Object result;
    public int label;
    public final ChatActionImpl forwarder;

    public ForwardMessageContinuation(ChatActionImpl chatActionImpl, Continuation continuation) {
        super(continuation);
        this.forwarder = chatActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters forwardMessage with null arguments and this object as the continuation, after
        // label's sign bit has been set to mark a resumption.
        return this.forwarder.forwardMessage(null, null, null, null, this);
    }
}
