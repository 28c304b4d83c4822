/*
 * Holds the suspended state of collectSellSource on an AddNoteVideoFragment. When the awaited
 * value arrives, the fragment's method is called again with this object as its continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.coroutines.Continuation;

public final class SellSourceContinuation extends ResumableContinuation2 {
    public Object result;

    public final AddNoteVideoFragment fragment;

    public int label;

    public SellSourceContinuation(AddNoteVideoFragment addNoteVideoFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteVideoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and its lower bits are kept before collectSellSource is
        // re-entered, as in the usual Kotlin coroutine resume pattern.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectSellSource(this);
    }
}
