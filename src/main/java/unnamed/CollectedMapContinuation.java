/*
 * Resume frame for ConversationInfoHelper.fetchUserInfos, which is re-entered with null as its
 * first argument and this frame; it also has a LinkedHashMap slot, collected.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CollectedMapContinuation extends ResumableContinuation2 {
    public final ConversationInfoHelper owner;
    public LinkedHashMap collected;
    public Object result;
    public int label;

    public CollectedMapContinuation(ConversationInfoHelper owner,
                             ResumableContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the rest of label intact, so 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserInfos(null, this);
    }
}
