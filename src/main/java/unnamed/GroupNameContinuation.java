/*
 * Holds the suspended state of GroupQRCodeFragment.collectGroupName: invokeSuspend records the
 * result and re-enters collectGroupName with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.message_common.GroupQRCodeFragment;

public final class GroupNameContinuation extends ResumableContinuation2 {
    public int label;
    public Object result;
    public final GroupQRCodeFragment fragment;

    public GroupNameContinuation(GroupQRCodeFragment groupQRCodeFragment, Continuation completion) {
        super(completion);
        this.fragment = groupQRCodeFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the re-entry as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectGroupName(this);
    }
}
