package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a suspend function's state machine: invokeSuspend resumes the function with
 * the result; completion is the caller's continuation.
 */
public abstract class ResumableContinuation2 extends ContinuationImpl {
    public ResumableContinuation2(Continuation completion) {
        super(completion);
    }
}
