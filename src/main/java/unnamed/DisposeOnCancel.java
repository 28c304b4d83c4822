/*
 * Cancellation handler that disposes the held SessionRequest when onCancelled runs; isCancelled
 * always returns false.
 */
package unnamed;

public final class DisposeOnCancel extends JobSupportBase {

    public final SessionRequest handle;

    public DisposeOnCancel(SessionRequest handle) {
        this.handle = handle;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.handle.dispose();
    }
}
