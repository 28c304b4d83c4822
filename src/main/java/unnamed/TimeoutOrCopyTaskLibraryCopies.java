package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

/**
 * Kind 0 of TimeoutOrCopyTask, moved here as it was: the timeout task of CameraX's Futures.makeTimeoutFuture (fails the
 * completer with a TimeoutException naming the future and the limit). Only the CameraX copy TimeoutContinuation built it;
 * the served CameraX has its own, so this file stays out of the build.
 */
final class TimeoutOrCopyTaskLibraryCopies implements Callable {
    public final int kind;
    public final Object source;
    public final long timeoutMillis;
    public final Object target;

    public TimeoutOrCopyTaskLibraryCopies(CaptureCallback captureCallback, FutureResult futureResult, long j) {
        this.kind = 0;
        this.source = captureCallback;
        this.target = futureResult;
        this.timeoutMillis = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Fails the callback with a TimeoutException that names the target future and the
                // limit in ms.
                return ((CaptureCallback) this.source).setException(new TimeoutException("Future[" + ((FutureResult) this.target) + "] is not done within " + this.timeoutMillis + " ms."));
            default:
                return null;
        }
    }
}
