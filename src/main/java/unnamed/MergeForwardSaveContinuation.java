/*
 * Continuation state for MergeForwardRepositoryImpl.saveMergeForwardTask. Resuming records the
 * result, sets the sign bit of label and calls saveMergeForwardTask again with four null arguments
 * and this continuation.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.MergeForwardSourceTaskEntity;
import kotlin.coroutines.Continuation;

public final class MergeForwardSaveContinuation extends ResumableContinuation2 {
    /**
     * sourceTask is never written by this class; only the resumed method can fill it and read it
     * back.
     */
    public MergeForwardSourceTaskEntity sourceTask;
    public Object result;
    public int label;
    public final MergeForwardRepositoryImpl this$0;

    public MergeForwardSaveContinuation(MergeForwardRepositoryImpl mergeForwardRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = mergeForwardRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveMergeForwardTask(null, null, null, null, this);
    }
}
