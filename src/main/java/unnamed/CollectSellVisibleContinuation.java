/*
 * Holds the resume state of the fragment's suspending collectSellVisibleTo call. When resumed, it
 * stores the incoming result, sets the sign bit of label, and calls that method again with itself
 * as the continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.coroutines.Continuation;

public final class CollectSellVisibleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddNoteVideoFragment fragment;

    public CollectSellVisibleContinuation(AddNoteVideoFragment addNoteVideoFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteVideoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectSellVisibleTo(this);
    }
}
