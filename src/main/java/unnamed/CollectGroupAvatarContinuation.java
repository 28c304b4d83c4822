/*
 * Continuation state for the suspending fragment.collectGroupAvatar. When resumed it stores the
 * result, sets the sign bit of label and calls that method again with itself, so the method can
 * continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;

public final class CollectGroupAvatarContinuation extends ResumableContinuation2 {

    public Object result;
    public int label;
    public final GroupCreateFragment fragment;

    public CollectGroupAvatarContinuation(
            GroupCreateFragment fragment,
            Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(
            Object o) {
        this.result = o;
        // The sign bit separates a resumed call from a fresh one; the method reading label is
        // expected to clear it.
        this.label |= Integer.MIN_VALUE;
        return fragment.collectGroupAvatar(this);
    }
}
