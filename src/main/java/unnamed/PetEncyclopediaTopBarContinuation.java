/*
 * Coroutine continuation for PetEncyclopediaFragment.collectTopBarHeight: each resume stores the
 * value, sets the top bit of label to flag a resumed call, and re-enters collectTopBarHeight with
 * this same object so the method continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import kotlin.coroutines.Continuation;

public final class PetEncyclopediaTopBarContinuation extends ContinuationImpl {
    public final PetEncyclopediaFragment fragment;
    public Object result;
    public int label;

    public PetEncyclopediaTopBarContinuation(PetEncyclopediaFragment petEncyclopediaFragment, Continuation continuation) {
        super(continuation);
        this.fragment = petEncyclopediaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectTopBarHeight(this);
    }
}
