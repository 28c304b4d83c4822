/*
 * Continuation object that resumes the suspending EditGroupInfoFragment.collectGroupIntro, holding
 * its last result and step label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment;
import kotlin.coroutines.Continuation;

public final class CollectGroupIntroContinuation extends ContinuationImpl {
    public final EditGroupInfoFragment fragment;
    public Object result;
    public int label;

    public CollectGroupIntroContinuation(EditGroupInfoFragment editGroupInfoFragment, Continuation continuation) {
        super(continuation);
        this.fragment = editGroupInfoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping the step in the low bits, before re-entering
        // collectGroupIntro with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectGroupIntro(this);
    }
}
