/*
 * Holds resume state for AddNoteVideoFragment.collectVideoListStatus: when resumed, it keeps the
 * delivered value and calls that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;

public final class CollectVideoListContinuation extends ResumableContinuation2 {
    public final AddNoteVideoFragment fragment;
    public Object result;
    public int state;

    public CollectVideoListContinuation(AddNoteVideoFragment addNoteVideoFragment, Continuation vo) {
        super(vo);
        fragment = addNoteVideoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of state while keeping its lower bits, just before this object is
        // handed back to the fragment method.
        state |= Integer.MIN_VALUE;
        return fragment.collectVideoListStatus(this);
    }
}
