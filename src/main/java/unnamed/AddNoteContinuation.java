package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.coroutines.Continuation;

public final class AddNoteContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final AddNoteFragment fragment;

    public AddNoteContinuation(AddNoteFragment addNoteFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteFragment;
    }

    /**
     * Saves the result and sets the sign bit of label, then re-enters collectEditSell with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectEditSell(this);
    }
}
