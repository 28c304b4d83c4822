package unnamed;

import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;

/**
 * Values 10, 12 and 13 of SwitchingCallback, moved here as they were: CameraX's own callbacks (the repeating-request
 * check and shutdownInternal completers, and the capture pipeline's manual-request step with its timeout). Only CameraX
 * copies (SellCollector, CameraCaptureController, CameraRuntime) built them; the served CameraX has its own, so this file
 * stays out of the build.
 */
final class SwitchingCallbackLibraryCopies {
    public final int value;
    public final Object target;

    SwitchingCallbackLibraryCopies(Object obj, int i) {
        this.value = i;
        this.target = obj;
    }

    public final FutureResult apply(Object obj) {
        FutureResult futureResult;
        switch (this.value) {
            case 12:
                SellCollector sellCollector = (SellCollector) this.target;
                Boolean isManual = (Boolean) obj;
                // Null or false yields ReadyResult.EMPTY without touching the controller.
                if (Boolean.TRUE.equals(isManual)) {
                    long durationNs = sellCollector.timeout;
                    TaskExecutor background = sellCollector.executor;
                    CameraCaptureController controller = sellCollector.captureController;
                    AppLogger logger = new AppLogger(14);
                    // Integer division truncates, e.g. 1,500,000 ns gives 1 ms and anything under
                    // 1,000,000 ns gives 0.
                    long durationMs = durationNs / 1000000;
                    ResultHolder holder = new ResultHolder(logger);
                    // The holder is registered before its action is queued on the controller's
                    // executor.
                    controller.registerHolder(holder);
                    ActionRunnable actionRunnable = new ActionRunnable(16, controller, holder);
                    MonitorExecutor monitorExecutor = controller.executor;
                    WeakCancelableFuture weakFuture = holder.future;
                    weakFuture.delegate.execute(actionRunnable, monitorExecutor);
                    // The timeout runs on the collector's own executor, not the controller's.
                    futureResult = FloatKeyFrameKt.toListenable(new TimeoutContinuation(weakFuture, background, durationMs, 0));
                } else {
                    futureResult = ReadyResult.EMPTY;
                }
                return futureResult;
            default:
                return null;
        }
    }

    public final Object onAttachCompleter(FutureCompleter completer) {
        switch (this.value) {
            case 10: {
                CameraCaptureController controller = (CameraCaptureController) this.target;
                try {
                    controller.executor.execute(new SessionUpdateTask(controller, completer, 1));
                } catch (RejectedExecutionException e) {
                    completer.fail(new RuntimeException("Unable to check if repeating request is available. Camera executor shut down."));
                }
                return "isRepeatingRequestAvailable";
            }
            case 13: {
                CameraRuntime runtime = (CameraRuntime) this.target;
                // Marked shut down before the cameras are released.
                runtime.initTracker.markShutdown();
                CameraRegistry registry = runtime.registry;
                Object lock = registry.lock;
                FutureResult pendingTask;
                synchronized (lock) {
                    boolean empty = registry.cameras.isEmpty();
                    pendingTask = registry.pendingTask;
                    // With no cameras, any pending deinit is reused, else ReadyResult.EMPTY; a
                    // second call reuses the same pending task.
                    if (empty) {
                        if (pendingTask == null) {
                            pendingTask = ReadyResult.EMPTY;
                        }
                    } else {
                        if (pendingTask == null) {
                            FutureCompleter deinitCompleter = new FutureCompleter();
                            deinitCompleter.cancellationFuture = new ResolvableResult();
                            WeakCancelableFuture future = new WeakCancelableFuture(deinitCompleter);
                            pendingTask = future;
                            deinitCompleter.future = future;
                            deinitCompleter.tag = ShutdownTag.class;
                            try {
                                // Re-entering the lock already held is allowed for Java monitors.
                                synchronized (registry.lock) {
                                    registry.deinitCompleter = deinitCompleter;
                                }
                                deinitCompleter.tag = "CameraRepository-deinit";
                            } catch (Exception e) {
                                future.setFailure(e);
                            }
                            registry.pendingTask = future;
                        }
                        // Cameras go to closedCameras before release and the map is cleared only
                        // after every release is queued.
                        registry.closedCameras.addAll(registry.cameras.values());
                        for (ComponentHost componentHost : (Collection<ComponentHost>) registry.cameras.values()) {
                            componentHost.release().execute(new ActionRunnable(21, registry, componentHost), PlatformUtils.getExecutor());
                        }
                        registry.cameras.clear();
                    }
                }
                // Runs outside the lock; the completer continues on the runtime's executor once
                // deinit finishes.
                pendingTask.execute(new ActionRunnable(22, runtime, completer), runtime.executor);
                return "CameraX shutdownInternal";
            }
            default:
                return null;
        }
    }
}
