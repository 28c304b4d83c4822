/*
 * Coroutine state object for PetEncyclopediaFragment.collectNoteDate: each resumption stores the
 * value it got and calls back into that method, passing itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import kotlin.coroutines.Continuation;

public final class CollectNoteDateContinuation extends ResumableContinuation2 {
    public int label;
    public final PetEncyclopediaFragment fragment;
    public Object result;

    public CollectNoteDateContinuation(PetEncyclopediaFragment petEncyclopediaFragment, Continuation continuation) {
        super(continuation);
        this.fragment = petEncyclopediaFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit tells collectNoteDate that this call resumes a suspended run rather than
        // starting a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectNoteDate(this);
    }
}
