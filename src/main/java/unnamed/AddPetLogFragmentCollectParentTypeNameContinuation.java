/*
 * Holds the resume state for AddPetLogFragment's suspending collectParentTypeName: a resume keeps
 * the result in L$0 and re-enters collectParentTypeName with this same object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;
import kotlin.coroutines.Continuation;

public final class AddPetLogFragmentCollectParentTypeNameContinuation extends ResumableContinuation2 {
    public final AddPetLogFragment this$0;
    public Object L$0;
    public int label;

    public AddPetLogFragmentCollectParentTypeNameContinuation(AddPetLogFragment addPetLogFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = addPetLogFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit of label marks the call as a resume and leaves the saved step in
        // the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectParentTypeName(this);
    }
}
