/*
 * Suspension frame for ChatActionImpl.createAndSaveMessage. Its fields keep that call's values
 * across a suspension, and resuming re-enters the same method with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import kotlin.coroutines.Continuation;

public final class SaveMessageContinuation extends ContinuationImpl {
    public HxMessageCacheEntity messageCache;
    public Object newResult;
    public String content;
    public HxChatType chatType;
    public final ChatActionImpl owner;
    public ResultEntity result;
    public int state;

    public SaveMessageContinuation(ChatActionImpl chatAction, Continuation completion) {
        super(completion);
        this.owner = chatAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // newResult carries the value the suspended call resumed with.
        this.newResult = result;
        // Setting the sign bit of state lets createAndSaveMessage tell this resume apart from a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return owner.createAndSaveMessage(null, null, this);
    }
}
