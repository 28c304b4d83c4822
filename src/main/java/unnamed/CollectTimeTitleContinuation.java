/*
 * Continuation that lets DewormingListFragment.collectTimeTitle suspend and resume: it stores the
 * resumed value in result and calls collectTimeTitle again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;

public final class CollectTimeTitleContinuation extends ResumableContinuation2 {

    public final DewormingListFragment fragment;
    public Object result;
    public int label;

    public CollectTimeTitleContinuation(DewormingListFragment fragment, SuspendContinuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering collectTimeTitle.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectTimeTitle(this);
    }
}
