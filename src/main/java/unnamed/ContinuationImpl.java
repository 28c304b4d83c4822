package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state-machine continuation the project's suspend helpers extend: Kotlin's own
 * kotlin.coroutines.jvm.internal.ContinuationImpl (context from the completion, cached intercepted()). The copy of
 * that class's internals that stood here is kept in ContinuationImplLibraryCopies.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationImpl(Continuation<Object> continuation) {
        super(continuation);
    }
}
