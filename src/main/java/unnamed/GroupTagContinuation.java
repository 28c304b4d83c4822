/*
 * Holds resumption state for GroupChatMoreFragment.collectGroupTag. On resume it stores the
 * resumed value and re-enters that function with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class GroupTagContinuation extends ResumableContinuation2 {
    public Object result;
    public int state;
    public final GroupChatMoreFragment fragment;

    public GroupTagContinuation(GroupChatMoreFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks this call as a resume rather than a fresh start.
        this.state |= Integer.MIN_VALUE;
        return fragment.collectGroupTag(this);
    }

}
