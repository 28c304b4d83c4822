/*
 * Continuation state for GroupChatMoreFragment.collectVipUpgradeVisible. invokeSuspend stores the
 * resumed value in result, sets label's sign bit while keeping its other bits, and calls
 * collectVipUpgradeVisible again with this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class VipUpgradeVisibleContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final GroupChatMoreFragment this$0;

    public VipUpgradeVisibleContinuation(GroupChatMoreFragment groupChatMoreFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = groupChatMoreFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectVipUpgradeVisible(this);
    }
}
