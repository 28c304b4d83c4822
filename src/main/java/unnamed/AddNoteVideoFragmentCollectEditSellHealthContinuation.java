/*
 * Holds the resume state for AddNoteVideoFragment's suspending collectEditSellHealth: a resume
 * saves the incoming result in L$0 and calls collectEditSellHealth again with this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.coroutines.Continuation;

public final class AddNoteVideoFragmentCollectEditSellHealthContinuation extends ResumableContinuation2 {
    public final AddNoteVideoFragment this$0;
    public Object L$0;
    public int label;

    public AddNoteVideoFragmentCollectEditSellHealthContinuation(AddNoteVideoFragment addNoteVideoFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = addNoteVideoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit of label flags the call as a resume, while the lower bits still hold the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectEditSellHealth(this);
    }
}
