/*
 * Suspends until every given result provider completes. It starts each provider and attaches a
 * completion handler that shares the caller's cancellable continuation, then links all handlers to
 * one disposer. The disposer releases all handlers, either when the continuation is cancelled or
 * at once if the continuation has already finished.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAll {
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");
    public final ResultProvider[] deferreds;
    /**
     * Starts at the number of providers; the static updater lets code holding this object change
     * it atomically.
     */
    private volatile int notCompletedCount$volatile;

    public AwaitAll(ResultProvider[] resultProviderArr) {
        this.deferreds = resultProviderArr;
        this.notCompletedCount$volatile = resultProviderArr.length;
    }

    public final Object awaitAll(SuspendLambda suspendLambda) {
        CancellableContinuation continuation = new CancellableContinuation(1, CoroutineIntrinsics.intercepted(suspendLambda));
        continuation.initCancellability();
        ResultProvider[] resultProviderArr = this.deferreds;
        int length = resultProviderArr.length;
        DisposeOnCompletion[] disposeOnCompletionArr = new DisposeOnCompletion[length];
        for (int i = 0; i < length; i++) {
            // Each provider must be a JobImpl, or this cast throws.
            ResultProvider resultProvider = resultProviderArr[i];
            ((JobImpl) resultProvider).start();
            DisposeOnCompletion disposeOnCompletion = new DisposeOnCompletion(this, continuation);
            disposeOnCompletion.handle = CoroutineLauncher.invokeOnCompletion(resultProvider, true, disposeOnCompletion);
            disposeOnCompletionArr[i] = disposeOnCompletion;
        }
        // The disposer needs the full handler array, so it can only be built, and written into
        // each handler, after the first loop.
        DisposeHandlersOnCancel disposeHandlersOnCancel = new DisposeHandlersOnCancel(disposeOnCompletionArr);
        for (int i2 = 0; i2 < length; i2++) {
            DisposeOnCompletion disposeOnCompletion2 = disposeOnCompletionArr[i2];
            disposeOnCompletion2.getClass();
            // Volatile write, so handlers that are already registered and may run on other threads
            // see the disposer.
            UnsafeAccess.unsafe.putObjectVolatile(disposeOnCompletion2, DisposeOnCompletion.disposerOffset, disposeHandlersOnCancel);
        }
        // If the continuation has already resumed, no cancellation can arrive, so the handlers are
        // released now.
        if (continuation.getState() instanceof IncompleteState) {
            continuation.invokeOnCancellation(disposeHandlersOnCancel);
        } else {
            disposeHandlersOnCancel.disposeAll();
        }
        // Gives either the final value or a suspension marker, depending on the continuation's
        // state.
        return continuation.getResult();
    }
}
