/*
 * Runs one of three actions on a SurfaceRequestPipeline, chosen by variant: 0 calls onStart, 1
 * calls onFinish, and any other value aborts the take-photo request and cancels the capture when
 * no result is pending.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {

    public final int variant;
    public final SurfaceRequestPipeline pipeline;

    public TaskRunnable2(SurfaceRequestPipeline pipeline, int n) {
        this.variant = n;
        this.pipeline = pipeline;
    }

    @Override
    public final void run() {
        int n = this.variant;
        SurfaceRequestPipeline pipeline = this.pipeline;

        switch (n) {
            case 0:
                pipeline.onStart();
                return;
            case 1:
                pipeline.onFinish();
                return;
            default:

                // The take-photo parameters, if present, are aborted before the capture callback
                // is handled.
                TakePhotoParam param = pipeline.takePhotoParam;
                if (param != null) {
                    param.abort();
                }

                // The callback is cancelled only when no result is pending; cancelRequested is set
                // even when there is no future to cancel.
                if (pipeline.pendingResult == null) {
                    CaptureCallback callback = pipeline.captureCallback;
                    callback.cancelRequested = true;
                    WeakCancelableFuture future = callback.future;
                    if (future != null) {
                        boolean cancelled;
                        // Future.cancel returns false for a future that has already finished or
                        // been cancelled.
                        if (future.delegate.cancel(true)) {
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }

                        // Only a successful cancel clears the callback's tag and futures; a future
                        // that had already finished keeps them.
                        if (cancelled) {
                            callback.tag = null;
                            callback.future = null;
                            callback.resultFuture = null;
                        }
                    }
                }

                // The pending result is cleared in this branch whether or not a cancel happened.
                pipeline.pendingResult = null;
        }
    }
}
