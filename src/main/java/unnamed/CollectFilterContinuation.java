/*
 * Suspension frame for SearchCenterEnterFragment.collectFilterUiData. On resume it stores the
 * value in result, marks label and calls that method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment;
import kotlin.coroutines.Continuation;

public final class CollectFilterContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final SearchCenterEnterFragment fragment;

    public CollectFilterContinuation(SearchCenterEnterFragment owner, Continuation completion) {
        super(completion);
        this.fragment = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectFilterUiData(this);
    }
}
