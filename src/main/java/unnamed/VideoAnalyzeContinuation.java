/*
 * Coroutine continuation for VocalizationFragment.collectCurrentVideoAnalyzeStage that keeps the
 * last result and the state label between suspensions.
 */
package unnamed;

import com.valrera.vocalization.VocalizationFragment;

public final class VideoAnalyzeContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final VocalizationFragment fragment;

    public VideoAnalyzeContinuation(VocalizationFragment vocalizationFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = vocalizationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this continuation, which then continues from the
        // state stored in label.
        return this.fragment.collectCurrentVideoAnalyzeStage(this);
    }
}
