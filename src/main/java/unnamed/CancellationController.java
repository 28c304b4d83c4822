/*
 * Cancels once across threads. The first call to cancel marks the object canceled and takes the
 * pending disposable and the platform CancellationSignal while holding the lock. It then runs
 * their cancel steps outside the lock, and finally clears cancelInProgress and wakes every thread
 * waiting on this object's monitor.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationController {
    public Object cancellationSignal;
    public Object pendingCancel;
    public boolean canceled;
    public boolean cancelInProgress;

    public void cancel() {
        Disposable2 disposable;
        CancellationSignal signal;

        synchronized (this) {
            // Later calls return here, so the cancel steps run at most once.
            if (canceled) return;
            canceled = true;
            cancelInProgress = true;
            disposable = (Disposable2) pendingCancel;
            signal = (CancellationSignal) cancellationSignal;
        }

        try {
            if (disposable != null) {
                Runnable first = (Runnable) disposable.cancelAction;
                Transition2 transition = (Transition2) disposable.transition;
                Runnable second = (Runnable) disposable.endAction;

                // When there is no cancelAction, the transition is canceled and endAction runs in
                // its place.
                if (first != null) {
                    first.run();
                } else {
                    transition.cancel();
                    second.run();
                }
            }
            if (signal != null) {
                signal.cancel();
            }
        } finally {
            // This runs in finally, so waiters are woken even when a cancel step throws.
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }
}
