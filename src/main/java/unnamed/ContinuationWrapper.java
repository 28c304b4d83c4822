/*
 * Forwards every result to a wrapped continuation but reports its own context in place of the
 * delegate's. It exposes the delegate as the caller frame only when the delegate is itself a stack
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final OperatorChain context;

    public ContinuationWrapper(Continuation delegate, OperatorChain context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final OperatorChain getContext() {
        return this.context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // A delegate that is not a CoroutineStackFrame yields null, which ends the caller-frame
        // chain here.
        Object callerFrame = this.delegate;
        if (callerFrame instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) callerFrame;
        }
        return null;
    }
}
