/*
 * Continuation for the suspending collectTopbarHeight call. On resume it stores the incoming
 * result, sets the highest bit of state, and calls collectTopbarHeight again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.coroutines.Continuation;

public final class TopbarHeightContinuation extends ResumableContinuation2 {
    public Object result;
    public int state;
    public final AddNoteVideoFragment fragment;

    public TopbarHeightContinuation(AddNoteVideoFragment addNoteVideoFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteVideoFragment;
    }

    @Override // unnamed.ResumableContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit, so the lower bits of state are kept for collectTopbarHeight
        // to read.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectTopbarHeight(this);
    }
}
