package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;

/**
 * The former body of unnamed.ContinuationImpl, moved here as it was: a copy of Kotlin's
 * kotlin.coroutines.jvm.internal.ContinuationImpl with kotlinx.coroutines' DispatchedContinuation release inlined
 * (SuspendLambdaMarker, HubConstants21, AtomicCompletion, CancellableHandle, ... are those libraries' internals and
 * exist nowhere in the tree). unnamed.ContinuationImpl now extends the real Kotlin class, so this file stays out of
 * the build.
 */
final class ContinuationImplLibraryCopies {
    private ContinuationImplLibraryCopies() {
    }

    /**
     * A continuation that keeps its context and caches its intercepted form.
     */
    static abstract class ContinuationImpl extends SuspendLambdaMarker {
        private final OperatorChain _context;
        private transient Continuation<Object> intercepted;

        public ContinuationImpl(Continuation<Object> continuation) {
            // With no parent continuation the context is null, and getContext then fails its check.
            this(continuation, continuation != null ? continuation.getContext() : null);
        }

        public ContinuationImpl(Continuation<Object> continuation, OperatorChain operatorChain) {
            super(continuation);
            this._context = operatorChain;
        }

        @Override
        public OperatorChain getContext() {
            OperatorChain context = this._context;
            Intrinsics.checkNotNull(context);
            return context;
        }

        public final Continuation<Object> intercepted() {
            Continuation<Object> continuation = this.intercepted;
            // Built once from the context's interceptor. If there is none, the continuation stands in
            // for itself.
            if (continuation == null) {
                HubConstants21 hubConstants21 = (HubConstants21) getContext().get(ByteReader.Key);
                continuation = hubConstants21 != null ? new AtomicCompletion(hubConstants21, this) : this;
                this.intercepted = continuation;
            }
            return continuation;
        }

        @Override
        public void releaseIntercepted() {
            Continuation<Object> continuation = this.intercepted;
            // Nothing to release if it was never intercepted or intercepted to itself.
            if (continuation != null && continuation != this) {
                OperatorChain context = getContext();
                CoroutineContextElement element = context.get(ByteReader.Key);
                Intrinsics.checkNotNull(element);
                HubConstants21 interceptor = (HubConstants21) element;
                AtomicCompletion completion = (AtomicCompletion) continuation;
                Unsafe unsafe;
                long curSeg;
                // spin while the continuation is claimed for reuse
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    curSeg = AtomicCompletion.STATE_OFFSET;
                } while (unsafe.getObjectVolatile(completion, curSeg) == CameraCoroutineUtils.reusableClaimedState);
                // The state is read again once the claim is gone; only a CancellableHandle is
                // detached.
                Object obj = unsafe.getObjectVolatile(completion, curSeg);
                CancellableHandle cancellableHandle;
                if (obj instanceof CancellableHandle) {
                    cancellableHandle = (CancellableHandle) obj;
                } else {
                    cancellableHandle = null;
                }
                if (cancellableHandle != null) {
                    cancellableHandle.detach();
                }
            }

            // Set even when nothing was released, so a later intercepted() returns this marker instead
            // of rebuilding.
            this.intercepted = ContinuationMarkers.RELEASED;
        }
    }
}
