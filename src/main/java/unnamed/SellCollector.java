package unnamed;

import java.util.ArrayList;

public final class SellCollector {
    public long timeout = 1000000000L;
    public final ArrayList queue = new ArrayList<>();
    public final CaptureResultCombiner combiner = new CaptureResultCombiner(this);
    public final int cameraId;
    public final CameraExecutor executor;
    public final CameraInfoHolder cameraInfo;
    public final CameraCaptureController callback;
    public final boolean enabled;
    public final ImageCaptureQuirks quirks;

    public SellCollector(int cameraId, CameraExecutor executor, CameraInfoHolder cameraInfo, CameraCaptureController callback, boolean enabled, ImageCaptureQuirks quirks) {
        this.cameraId = cameraId;
        this.executor = executor;
        this.cameraInfo = cameraInfo;
        this.callback = callback;
        this.enabled = enabled;
        this.quirks = quirks;
    }

    /**
     * With an empty queue, Optional.EMPTY is returned at once and the controller is left
     * untouched.
     */
    public final FutureResult startFor(int type) {
        FutureResult futureResult = Optional.EMPTY;
        if (!this.queue.isEmpty()) {
            // A capture-result listener is added only when the combiner needs one. Otherwise the
            // chain starts from Optional.EMPTY.
            if (this.combiner.needsCaptureResult()) {
                CaptureResultListener resultListener = new CaptureResultListener(null);
                CameraCaptureController controller = this.callback;
                controller.addCaptureResultListener(resultListener);
                // detaches the listener again once its future completes
                TaskRunnable removeTask = new TaskRunnable(16, controller, resultListener);
                CompleterFuture future = resultListener.future;
                future.delegate.addListener(removeTask, controller.executor);
                futureResult = future;
            }
            // PipelineStep runs first, then SwitchingCallback, both on executor.
            return CameraFutureUtils.transformFuture(CameraFutureUtils.transformFuture(FutureChainState.from(futureResult), new PipelineStep(this, type), this.executor), new SwitchingCallback(this, 12), this.executor);
        }
        return futureResult;
    }
}
