/*
 * Resumption object for VocalizationFragment.collectCurrentPetType: when resumed it stores the
 * result, sets the top bit of label and calls that method again, passing itself.
 */
package unnamed;

import com.valrera.vocalization.VocalizationFragment;

public final class CurrentPetTypeContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final VocalizationFragment fragment;

    public CurrentPetTypeContinuation(VocalizationFragment vocalizationFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = vocalizationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectCurrentPetType(this);
    }
}
