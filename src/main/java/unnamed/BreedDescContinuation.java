/*
 * Continuation that stores the resumed result and re-enters BreedAnalyzeFragment.collectDescText
 * with itself.
 */
package unnamed;

import com.valrera.perception.breed.BreedAnalyzeFragment;
import kotlin.coroutines.Continuation;

public final class BreedDescContinuation extends ResumableContinuation2 {
    public final BreedAnalyzeFragment fragment;
    public Object result;
    public int label;

    public BreedDescContinuation(BreedAnalyzeFragment breedAnalyzeFragment, Continuation continuation) {
        super(continuation);
        this.fragment = breedAnalyzeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so the suspend function reuses this
        // object instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectDescText(this);
    }
}
