package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The holder CommonUtils4.createHolder builds for a sequence-builder block: it is the block's receiver and its
 * completion; nextStep is the block's continuation, cleared when the block has finished.
 */
public final class SequenceStepIterator implements Continuation<Object> {
    public Continuation nextStep;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        nextStep = null;
        kotlin.ResultKt.throwOnFailure(result);
    }
}
