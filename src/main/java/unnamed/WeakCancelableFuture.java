/*
 * A future whose completion, waiting and listeners all live in a WeakCancelableFutureDelegate,
 * while it holds its CaptureCallback only weakly. If that callback is still reachable, a
 * successful cancel also clears its tag and future and sets its cancellationFuture to null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements FutureResult {
    public final WeakCancelableFutureDelegate delegate = new WeakCancelableFutureDelegate(this);
    public final WeakReference ownerRef;


    public WeakCancelableFuture(CaptureCallback owner) {
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final void execute(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    public final boolean setException(Throwable th) {
        return this.delegate.setException(th);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Read before cancelling; if the callback has already been collected, only the delegate is
        // cancelled.
        CaptureCallback owner = (CaptureCallback) this.ownerRef.get();
        boolean cancel = this.delegate.cancel(z);
        // Cleanup runs only when delegate.cancel returns true; a false result leaves the
        // callback's fields untouched.
        if (cancel && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's value directly and tests it for a Cancellation instance.
        return this.delegate.value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
