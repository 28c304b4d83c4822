/*
 * Continuation for PetEncyclopediaCommentFragment.collectNoteIsLike: when resumed it stores the
 * result, sets the sign bit of label and calls collectNoteIsLike again with itself, so the
 * function can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import kotlin.coroutines.Continuation;

public final class CollectNoteIsLikeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PetEncyclopediaCommentFragment fragment;

    public CollectNoteIsLikeContinuation(PetEncyclopediaCommentFragment petEncyclopediaCommentFragment, Continuation continuation) {
        super(continuation);
        this.fragment = petEncyclopediaCommentFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectNoteIsLike(this);
    }
}
