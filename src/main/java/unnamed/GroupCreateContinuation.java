/*
 * Continuation state for the fragment's suspending collect call. When resumed, it records the
 * delivered value, flags itself as resumed and calls that collect method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;
import kotlin.coroutines.Continuation;

public final class GroupCreateContinuation extends ResumableContinuation2 {
    public GroupCreateContinuation(GroupCreateFragment groupCreateFragment, Continuation continuation) {
        super(continuation);
        this.fragment = groupCreateFragment;
    }

    /**
     * Follows the Kotlin coroutine convention: the high bit set in invokeSuspend marks a resumed
     * call, and the remaining bits hold the resume point.
     */
    public int label;
    public Object result;
    public final GroupCreateFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectShowGroupMemberLimitCardStyle_02(this);
    }
}
