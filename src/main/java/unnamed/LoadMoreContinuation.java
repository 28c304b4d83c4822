/*
 * Holds the suspended state of the fragment's collectIsFinishLoadMore coroutine. When resumed, it
 * stores the incoming result and sets the label flag. It then calls that method again with itself,
 * so the method can resume from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;

public final class LoadMoreContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final PetEncyclopediaCommentFragment fragment;

    public LoadMoreContinuation(PetEncyclopediaCommentFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectIsFinishLoadMore(this);
    }
}
