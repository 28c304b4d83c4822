/*
 * Continuation state for PetEncyclopediaFragment.collectBottomBarHeight; invokeSuspend stores the
 * resumed value and re-enters that method with this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import kotlin.coroutines.Continuation;

public final class BottomBarHeightContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final PetEncyclopediaFragment fragment;

    public BottomBarHeightContinuation(PetEncyclopediaFragment petEncyclopediaFragment, Continuation continuation) {
        super(continuation);
        this.fragment = petEncyclopediaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectBottomBarHeight(this);
    }
}
