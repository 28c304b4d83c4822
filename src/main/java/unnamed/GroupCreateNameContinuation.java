/*
 * Continuation object for GroupCreateFragment.collectGroupName: on resume it stores the resumed
 * value, flags the resumption in label and calls that method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;
import kotlin.coroutines.Continuation;

public final class GroupCreateNameContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final GroupCreateFragment fragment;

    public GroupCreateNameContinuation(GroupCreateFragment groupCreateFragment, Continuation continuation) {
        super(continuation);
        this.fragment = groupCreateFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows Kotlin's suspend convention and tells the
        // re-entered method that it is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectGroupName(this);
    }
}
