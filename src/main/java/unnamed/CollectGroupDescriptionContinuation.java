/*
 * Holds the suspended state of the fragment's collectGroupDescription call. On resume,
 * invokeSuspend stores the incoming value in result and sets the sign bit of label while keeping
 * its lower bits. It then calls collectGroupDescription again with this same object as its
 * continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class CollectGroupDescriptionContinuation extends ContinuationImpl {
    public final GroupChatMoreFragment fragment;
    public Object result;
    public int label;

    public CollectGroupDescriptionContinuation(GroupChatMoreFragment groupChatMoreFragment, Continuation continuation) {
        super(continuation);
        this.fragment = groupChatMoreFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectGroupDescription(this);
    }
}
