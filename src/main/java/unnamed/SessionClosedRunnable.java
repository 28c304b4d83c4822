/*
 * Runs one of two capture-session callbacks, picked by dispatchId. Id 0 drops the session from the
 * repository's open and closing sets under the repository lock, then calls onSessionFinished on
 * the session. After that it reports onClosed through stateCallback, or logs a warning when
 * captureSessionCompat is null. Any other id only forwards onSessionFinished to stateCallback.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class SessionClosedRunnable implements Runnable {
    public final int dispatchId;
    public final SyncCaptureSessionBase session;
    public final SyncCaptureSessionBase otherSession;

    public SessionClosedRunnable(SyncCaptureSessionBase captureSession, SyncCaptureSessionBase captureSession2, int i) {
        this.dispatchId = i;
        this.session = captureSession;
        this.otherSession = captureSession2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.dispatchId) {
            case 0:
                SyncCaptureSessionBase closedSession = this.otherSession;
                SyncCaptureSessionBase baseSession = this.session;
                CaptureSessionRepository repository = baseSession.captureSessionRepository;
                // Both sets change inside one lock, so code holding the repository lock never sees
                // the session removed from only one of them.
                synchronized (repository.lock) {
                    ((LinkedHashSet) repository.captureSessions).remove(baseSession);
                    ((LinkedHashSet) repository.closingCaptureSessions).remove(baseSession);
                }
                // On this path the session's own onSessionFinished runs before onClosed is
                // reported, so the finished notice precedes the closed one.
                baseSession.onSessionFinished(closedSession);
                if (baseSession.captureSessionCompat != null) {
                    // A null stateCallback throws NullPointerException here, before onClosed is
                    // attempted.
                    Objects.requireNonNull(baseSession.stateCallback);
                    baseSession.stateCallback.onClosed(closedSession);
                    return;
                } else {
                    Logger.warn("SyncCaptureSessionBase", "[" + baseSession + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
                    return;
                }
            default:
                Objects.requireNonNull(this.session.stateCallback);
                // As in id 0, a null stateCallback fails fast with NullPointerException instead of
                // inside the call.
                this.session.stateCallback.onSessionFinished(this.otherSession);
                return;
        }
    }
}
