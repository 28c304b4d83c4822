/*
 * Holds the suspended state of the fragment's collectHasNoMoreData coroutine, so resuming
 * re-enters that method with the delivered result.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import kotlin.coroutines.Continuation;

public final class CollectHasNoMoreDataContinuation extends ResumableContinuation2 {
    public int label;
    public Object result;
    public final PetEncyclopediaFragment this$0;

    public CollectHasNoMoreDataContinuation(PetEncyclopediaFragment petEncyclopediaFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = petEncyclopediaFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry, so collectHasNoMoreData can tell a resumed
        // call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectHasNoMoreData(this);
    }
}
