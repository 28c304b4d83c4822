/*
 * Holds the suspended frame of fragment.collectBuyBreed between resumptions. Each resume stores
 * the delivered value and flags state, then calls collectBuyBreed again with this same object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.coroutines.Continuation;

public final class CollectBuyBreedContinuation extends ResumableContinuation2 {
    public final AddNoteVideoFragment fragment;
    public Object result;
    public int state;

    public CollectBuyBreedContinuation(AddNoteVideoFragment addNoteVideoFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteVideoFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps every other bit already in
        // state.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectBuyBreed(this);
    }
}
