/*
 * Resumes SearchCenterEnterFragment.collectHasSearchResult by storing the resumed value in result
 * and calling that method again with this continuation as its argument.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment;
import kotlin.coroutines.Continuation;

public final class CollectHasSearchResultContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final SearchCenterEnterFragment fragment;

    public CollectHasSearchResultContinuation(SearchCenterEnterFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the callee carries on from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectHasSearchResult(this);
    }
}
