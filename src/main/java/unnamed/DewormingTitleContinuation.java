/*
 * Suspension state for DewormingListFragment.collectTitle. A resume records the delivered value in
 * result and calls collectTitle again with this object, which carries label and result.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;
import kotlin.coroutines.Continuation;

public final class DewormingTitleContinuation extends wo0 {
    public int label;
    public Object result;
    public final DewormingListFragment fragment;

    public DewormingTitleContinuation(DewormingListFragment dewormingListFragment, Continuation continuation) {
        super(continuation);
        this.fragment = dewormingListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectTitle(this);
    }
}
