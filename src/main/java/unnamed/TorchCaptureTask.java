/*
 * One capture-pipeline step chosen by stage, run as a future-returning function over a Void input.
 * It also has a completer hook that may turn the torch on. Stage 0 enables flash mode through
 * metering control, and stage 2 starts precapture. Stage 1 wraps a new stage-4 task in a future.
 * Any other stage registers a capture-result waiter and wraps its future in TimeoutContinuation
 * with 2000.
 */
package unnamed;

public final class TorchCaptureTask implements ThrowingFunction, ContentListener {
    public final int stage;
    public final CaptureRequestPipeline pipeline;

    public TorchCaptureTask(CaptureRequestPipeline pipeline, int i) {
        this.stage = i;
        this.pipeline = pipeline;
    }

    @Override
    public FutureResult apply(Object obj) {
        CaptureRequestPipeline captureRequestPipeline = this.pipeline;
        Void unused = (Void) obj;
        switch (this.stage) {
            case 0:
                return captureRequestPipeline.cameraControl.meteringControl.enableFlashMode(true);
            case 1:
                // Wraps a fresh task on the same pipeline in a future instead of acting directly.
                return FloatKeyFrameKt.toFuture(new TorchCaptureTask(captureRequestPipeline, 4));

            case 2:
                return captureRequestPipeline.cameraControl.meteringControl.startPrecapture();
            default:
                CaptureTaskScheduler scheduler = captureRequestPipeline.scheduler;
                CaptureControlImpl cameraControl = captureRequestPipeline.cameraControl;
                AppLogger basicCallback = new AppLogger(16);
                CaptureResultWaiter resultWaiter = new CaptureResultWaiter(basicCallback);
                // The waiter is added as a capture callback first. When its future completes,
                // ActionRunnable(16, ...) runs on cameraControl.executor.
                cameraControl.addCaptureCallback(resultWaiter);
                ActionRunnable basicRunnable = new ActionRunnable(16, cameraControl, resultWaiter);
                CameraInfo cameraInfo = cameraControl.executor;
                WeakCancelableFuture dataFuture = resultWaiter.future;
                dataFuture.delegate.addListener(basicRunnable, cameraInfo);
                return FloatKeyFrameKt.toFuture(new TimeoutContinuation(dataFuture, scheduler, 2000L, 0));
        }
    }

    @Override
    public Object attachCompleter(CaptureCallback taskCompleter) {
        CaptureRequestPipeline captureRequestPipeline = this.pipeline;
        // Both paths complete with null at once. The torch policy only decides whether
        // setTorchMode(2) is called first.
        if (!captureRequestPipeline.torchPolicy.shouldEnableTorch()) {
            taskCompleter.complete(null);
        } else {
            CommonUtils3.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch");
            captureRequestPipeline.cameraControl.setTorchMode(2);
            taskCompleter.complete(null);
        }
        return "EnableTorchInternal";
    }
}
