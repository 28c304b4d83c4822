/*
 * The continuation for a suspended EditGroupInfoFragment.collectShowAvatarCardState. On resume it
 * stores the result, flags label and calls that method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment;
import kotlin.coroutines.Continuation;

public final class EditGroupAvatarContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final EditGroupInfoFragment this$0;

    public EditGroupAvatarContinuation(EditGroupInfoFragment editGroupInfoFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = editGroupInfoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the called method that this is a resume, so it picks up the state
        // saved here and does not start a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectShowAvatarCardState(this);
    }
}
