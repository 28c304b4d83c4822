/*
 * Holds the suspended state of BreedAnalyzeFragment.collectScalerStatus so that, when the
 * coroutine resumes, the delivered value is stored and that same suspend function is re-entered
 * with this continuation.
 */
package unnamed;

import com.valrera.perception.breed.BreedAnalyzeFragment;
import kotlin.coroutines.Continuation;

public final class BreedAnalyzeFragmentContinuation extends ResumableContinuation2 {
    /**
     * Value delivered on resumption, read back by collectScalerStatus when it re-enters.
     */
    public Object result;
    public int label;
    public final BreedAnalyzeFragment fragment;

    public BreedAnalyzeFragmentContinuation(BreedAnalyzeFragment layoutBreedAnalyzeBinding, Continuation<?> continuation) {
        super(continuation);
        this.fragment = layoutBreedAnalyzeBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectScalerStatus(this);
    }
}
