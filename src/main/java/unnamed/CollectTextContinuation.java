/*
 * Acts as the continuation for AddPetLogFragment.collectText. invokeSuspend saves the resumed
 * value in result, flags label, and calls collectText again with this same object so it can
 * continue from its saved state.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;
import kotlin.coroutines.Continuation;

public final class CollectTextContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final AddPetLogFragment fragment;

    public CollectTextContinuation(AddPetLogFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectText(this);
    }
}
