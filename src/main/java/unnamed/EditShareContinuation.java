/*
 * Continuation object for AddNoteVideoFragment.collectEditShare: invokeSuspend stores the resumed
 * value in result, sets the top bit of state, then calls collectEditShare again with itself and
 * returns what that call returns.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.coroutines.Continuation;

public final class EditShareContinuation extends ContinuationImpl {
    public Object result;
    public final AddNoteVideoFragment fragment;
    public int state;

    public EditShareContinuation(AddNoteVideoFragment addNoteVideoFragment, Continuation vo) {
        super(vo);
        this.fragment = addNoteVideoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectEditShare(this);
    }
}
