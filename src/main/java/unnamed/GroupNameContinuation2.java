/*
 * Holds the suspend state of GroupChatMoreFragment.collectGroupName: on resume it stores the
 * result, flags the resume in label's sign bit and calls that method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class GroupNameContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final GroupChatMoreFragment fragment;

    public GroupNameContinuation2(GroupChatMoreFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectGroupName(this);
    }
}
