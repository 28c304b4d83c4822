/*
 * Holds the suspended state of PetEncyclopediaFragment.collectCardType between resumptions.
 * invokeSuspend stores the resumed value, sets the sign bit of label, and calls collectCardType
 * again with this object so it can carry on from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;

public final class CardTypeCollectContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final PetEncyclopediaFragment this$0;

    public CardTypeCollectContinuation(PetEncyclopediaFragment petEncyclopediaFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = petEncyclopediaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectCardType(this);
    }
}
