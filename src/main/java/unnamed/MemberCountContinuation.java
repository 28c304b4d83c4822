/*
 * Resume frame for GroupChatMoreFragment.collectMemberCount: invokeSuspend keeps the resumed value
 * in result, sets the sign bit of labelState without losing its lower bits, and calls
 * collectMemberCount again with this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class MemberCountContinuation extends ResumableContinuation2 {
    public Object result;
    public int labelState;
    public final GroupChatMoreFragment owner;

    public MemberCountContinuation(GroupChatMoreFragment groupChatMoreFragment, Continuation continuation) {
        super(continuation);
        this.owner = groupChatMoreFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.labelState | Integer.MIN_VALUE;
        this.labelState = i;
        return this.owner.collectMemberCount(this);
    }
}
