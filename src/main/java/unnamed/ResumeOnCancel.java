/*
 * Cancellation handler that resumes the held CancellableWaiter with Unit when onCancelled runs, so
 * the waiter continues; isCancelled always returns false.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnCancel extends JobSupportBase {

    public final CancellableWaiter continuation;

    public ResumeOnCancel(CancellableWaiter cancellableWaiter) {
        this.continuation = cancellableWaiter;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
