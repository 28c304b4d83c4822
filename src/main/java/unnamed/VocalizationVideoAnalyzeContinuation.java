/*
 * Saves state for the suspending VocalizationVideoFragment.collectCurrentVideoAnalyzeStage. Each
 * resume stores the value in result and calls that method again with this object.
 */
package unnamed;

import com.valrera.vocalization.VocalizationVideoFragment;
import kotlin.coroutines.Continuation;

public final class VocalizationVideoAnalyzeContinuation extends ResumableContinuation2 {
    public final VocalizationVideoFragment fragment;
    public Object result;

    public int label;

    public VocalizationVideoAnalyzeContinuation(VocalizationVideoFragment vocalizationVideoFragment, Continuation continuation) {
        super(continuation);
        this.fragment = vocalizationVideoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit tells the re-entered method that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectCurrentVideoAnalyzeStage(this);
    }
}
