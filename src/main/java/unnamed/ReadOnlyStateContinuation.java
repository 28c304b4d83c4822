/*
 * Resumption object for EditGroupInfoFragment.collectReadOnlyState; invokeSuspend records the
 * value it is resumed with and re-enters that method, passing itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment;
import kotlin.coroutines.Continuation;

public final class ReadOnlyStateContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final EditGroupInfoFragment fragment;

    public ReadOnlyStateContinuation(EditGroupInfoFragment editGroupInfoFragment, Continuation continuation) {
        super(continuation);
        this.fragment = editGroupInfoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectReadOnlyState(this);
    }
}
