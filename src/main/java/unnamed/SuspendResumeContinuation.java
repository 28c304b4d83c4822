/*
 * Keeps the suspended state of DrugChosenFragment.collectTitle. When resumed, it records the
 * result, flags label and re-enters collectTitle with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
/**
 * A continuation for suspend functions that extends ResumableContinuation2.
 */
public final class SuspendResumeContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;

    public final DrugChosenFragment owner;

    public SuspendResumeContinuation(DrugChosenFragment drugChosenFragment, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = drugChosenFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        this.owner.collectTitle(this);
        // The return value of collectTitle is dropped and the caller is always told the coroutine
        // suspended, so any result has to arrive through the continuation.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
