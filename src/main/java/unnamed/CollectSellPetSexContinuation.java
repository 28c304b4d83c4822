/*
 * Resumes AddNoteFragment.collectSellPetSex by saving the resumed value in result and calling that
 * method again with this continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.coroutines.Continuation;

public final class CollectSellPetSexContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final AddNoteFragment fragment;

    public CollectSellPetSexContinuation(AddNoteFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the callee this is a resume, so it continues from the stored
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectSellPetSex(this);
    }
}
