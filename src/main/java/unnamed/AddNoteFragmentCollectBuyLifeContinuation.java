/*
 * Holds the resume state for AddNoteFragment's suspending collectBuyLife: each resume stores the
 * delivered result in L$0 and re-enters collectBuyLife with this same object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.coroutines.Continuation;

public final class AddNoteFragmentCollectBuyLifeContinuation extends ResumableContinuation2 {
    public final AddNoteFragment this$0;
    public Object L$0;
    public int label;

    public AddNoteFragmentCollectBuyLifeContinuation(AddNoteFragment addNoteFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = addNoteFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit marks the call as a resume and leaves the lower bits of label, the
        // saved step, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectBuyLife(this);
    }
}
