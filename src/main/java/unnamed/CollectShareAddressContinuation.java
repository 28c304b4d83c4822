/*
 * Holds the suspended frame of fragment.collectShareAddress between resumptions. Each resume
 * stores the delivered value and flags state, then calls collectShareAddress again with this same
 * object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.coroutines.Continuation;

public final class CollectShareAddressContinuation extends ResumableContinuation2 {
    public final AddNoteFragment fragment;
    public Object result;
    public int state;

    public CollectShareAddressContinuation(AddNoteFragment addNoteFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps every other bit already in
        // state.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectShareAddress(this);
    }
}
