/*
 * Holds the suspended state of PetBodyShapeFragment.collectCurrentQuestionIndex. On resume it
 * stores the result, sets the sign bit of label, and calls that method again with this same
 * object, whose result and label carry the resumed state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment;
import kotlin.coroutines.Continuation;

public final class PetBodyShapeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PetBodyShapeFragment fragment;

    public PetBodyShapeContinuation(PetBodyShapeFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return fragment.collectCurrentQuestionIndex(this);
    }
}
