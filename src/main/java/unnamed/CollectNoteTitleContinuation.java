/*
 * Continuation for PetEncyclopediaFragment.collectNoteTitle: when resumed it stores the result,
 * sets the sign bit of label and calls collectNoteTitle again with itself, so the function can
 * continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import kotlin.coroutines.Continuation;

public final class CollectNoteTitleContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PetEncyclopediaFragment fragment;

    public CollectNoteTitleContinuation(PetEncyclopediaFragment petEncyclopediaFragment, Continuation continuation) {
        super(continuation);
        this.fragment = petEncyclopediaFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectNoteTitle(this);
    }
}
