/*
 * Saves state for the suspending ChatActionImpl.resolveForwardMsgMainId. Its string and
 * ResultEntity fields hold values across suspension, and resuming re-enters that method with this
 * object.
 */
package unnamed;

import com.valrera.petpal.core.entity.ResultEntity;

public final class SubmitResultContinuation extends ResumableContinuation2 {
    public String stringArg;
    public ResultEntity resultEntity;
    public String secondStringArg;
    public String thirdStringArg;
    public String fourthStringArg;
    public final ChatActionImpl owner;
    public Object result;

    public int label;

    public SubmitResultContinuation(ChatActionImpl chatActionImpl, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = chatActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ChatActionImpl.Companion companion = ChatActionImpl.Companion;
        // On resume all five arguments are null, and the saved values sit in this object's fields.
        return this.owner.resolveForwardMsgMainId(null, null, null, null, null, this);
    }
}
