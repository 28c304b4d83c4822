/*
 * Holds the state of a suspended collectGroupAvatar call on the fragment: on each resume it stores
 * the result, flags label and calls collectGroupAvatar again, passing this same object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment;

public final class GroupAvatarContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final EditGroupInfoFragment fragment;

    public GroupAvatarContinuation2(EditGroupInfoFragment editGroupInfoFragment, Continuation continuation) {
        super(continuation);
        this.fragment = editGroupInfoFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectGroupAvatar(this);
    }
}
