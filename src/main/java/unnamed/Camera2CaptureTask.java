/*
 * Runs the steps before and after a still capture on a camera. The pre-capture step starts the
 * collector for the stored capture type and maps its future through a logging function. The
 * post-capture step waits on the capture session on the calling thread and returns a future
 * carrying either the result or the failure.
 */
package unnamed;

public final class Camera2CaptureTask implements CaptureStage {
    public final SellCollector cameraControl;
    public final CameraInfo captureConfig;
    public final int captureType;

    public Camera2CaptureTask(SellCollector collector, CameraInfo info, int flashType) {
        this.cameraControl = collector;
        this.captureConfig = info;
        this.captureType = flashType;
    }

    @Override
    public final FutureResult startPreCapture() {
        CommonUtils3.debug("Camera2CapturePipeline", "invokePreCapture");
        // The future returned by startFor is wrapped so that it can be chained; the transform then
        // runs against captureConfig.
        FutureChainState subdivideFuture = FutureChainState.of(this.cameraControl.startFor(this.captureType));
        AppLogger appLogger = new AppLogger(13);
        return CameraFutureUtils.transformFuture(subdivideFuture, new ListHolder(appLogger, 3), this.captureConfig);
    }

    @Override
    public final FutureResult startPostCaptureFuture() {
        CaptureCallback callback = new CaptureCallback();
        callback.token = new CompletionToken();
        // The future and the callback point at each other: the callback completes the future and
        // the future holds the callback.
        WeakCancelableFuture future = new WeakCancelableFuture(callback);
        callback.future = future;
        callback.tag = MessageBuilder.class;

        try {
            // The wait blocks the calling thread, so the future is returned only after the capture
            // ends or throws.
            this.cameraControl.captureSession.awaitCapture();
            callback.complete(null);
            callback.tag = "invokePostCaptureFuture";
        } catch (Exception ex) {
            // Any failure during the wait is placed on the future instead of being thrown to the
            // caller.
            future.setException(ex);
        }

        return future;
    }
}
