/*
 * Routes a value to a CaptureRequestTracker according to variant. Variant 0 starts a capture, and
 * variant 1 starts one and records it as the pending holder's second request. Any other variant
 * handles a capture error for the tracker's current controller, on the main thread, matched by
 * request id.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class RequestAcceptor implements ValueConsumer {
    public final int variant;
    public final CaptureRequestTracker tracker;

    public RequestAcceptor(CaptureRequestTracker tracker, int variant) {
        this.variant = variant;
        this.tracker = tracker;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        CaptureRequestTracker tracker = this.tracker;
        switch (this.variant) {
            case 0:
                tracker.startCapture((CaptureController) obj);
                return;
            case 1:
                CaptureController captureController = (CaptureController) obj;
                tracker.startCapture(captureController);
                TaggedHolderLibraryCopies taggedHolder = (TaggedHolderLibraryCopies) tracker.pending;
                // checkState throws IllegalStateException if a second request is already stored,
                // so at most one can be pending.
                Preconditions.checkState(taggedHolder.secondary == null, "Pending request should be null");
                taggedHolder.secondary = captureController;
                return;
            default:
                CaptureError captureError = (CaptureError) obj;
                MediaAuditUtilsKt.assertMainThread();
                CaptureController captureController2 = (CaptureController) tracker.stateHolder;
                // Errors that arrive with no current controller, or for a request other than the
                // current controller's, are dropped.
                if (captureController2 != null && captureController2.id == captureError.requestId) {
                    ImageCallbackResult imageCallbackResult = captureError.imageCaptureException;
                    CaptureState captureState = captureController2.state;
                    CaptureSession2 captureSession2 = captureState.session;
                    MediaAuditUtilsKt.assertMainThread();
                    if (!captureState.aborted) {
                        MediaAuditUtilsKt.assertMainThread();
                        int i = captureSession2.remainingRetries;
                        boolean z = true;
                        // One retry is consumed if any remain: with 2 left it drops to 1 and a
                        // retry is scheduled below; with 0 left nothing is retried and the error
                        // task is posted to the session's executor instead.
                        if (i > 0) {
                            captureSession2.remainingRetries = i - 1;
                        } else {
                            z = false;
                        }
                        if (!z) {
                            MediaAuditUtilsKt.assertMainThread();
                            captureSession2.executor.execute(new ActionRunnable2(25, captureSession2, imageCallbackResult));
                        }
                        // In both cases the state is marked done and the listener is told of the
                        // failure before any retry is scheduled.
                        captureState.markDone();
                        captureState.listener.onFailure(imageCallbackResult);
                        if (z) {
                            captureState.retryScheduler.retry(captureSession2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
