/*
 * Continuation object for GroupQRCodeFragment.collectGroupAvatar: on resume it stores the resumed
 * value, flags the resumption in label and calls that method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.GroupQRCodeFragment;
import kotlin.coroutines.Continuation;

public final class GroupAvatarContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final GroupQRCodeFragment fragment;

    public GroupAvatarContinuation(GroupQRCodeFragment groupQRCodeFragment, Continuation continuation) {
        super(continuation);
        this.fragment = groupQRCodeFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows Kotlin's suspend convention and tells the
        // re-entered method that it is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectGroupAvatar(this);
    }
}
