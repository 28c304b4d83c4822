/*
 * Continuation object for AddPetLogFragment.collectSelectedType: each invokeSuspend stores the
 * resumed value in result and sets the highest bit of state before calling collectSelectedType
 * again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;
import kotlin.coroutines.Continuation;

public final class PetLogTypeContinuation extends ContinuationImpl {
    public Object result;
    public final AddPetLogFragment fragment;
    public int state;

    public PetLogTypeContinuation(AddPetLogFragment addPetLogFragment, Continuation vo) {
        super(vo);
        this.fragment = addPetLogFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so this OR leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectSelectedType(this);
    }
}
