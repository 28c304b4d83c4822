/*
 * Implements ConfigListener and routes each config change to one of five actions, chosen by the
 * kind code. Kind 0 rebuilds a capture use case's pipeline while its request dispatcher is paused.
 * Kind 1 recreates a metering session and, when a blocking check on its controller returns true,
 * posts a session update. Kind 2 rebuilds another use case's pipeline, kind 3 forwards the config
 * to every listener in a group, and any other kind resets a registry. The target must have the
 * type its kind expects, or the cast throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class CallbackDispatcher2 implements ConfigListener {
    public final Object target;
    public final int kind;

    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfig(CameraConfigSnapshot config) {
        int kind = this.kind;
        int index = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                CaptureUseCase owner = (CaptureUseCase) target;
                // While no camera is attached, kind 0 does nothing.
                if (owner.getAttachedCamera() != null) {
                    Dispatcher dispatcher = owner.requestDispatcher;
                    dispatcher.getClass();
                    MediaAuditUtilsKt.assertMainThread();
                    // Pausing first stops the dispatcher from issuing requests while the pipeline
                    // is replaced; the pause is lifted at the end of this branch.
                    dispatcher.paused = true;
                    CaptureState state = dispatcher.currentRequest;
                    if (state != null) {
                        MediaAuditUtilsKt.assertMainThread();
                        // A current request is aborted only if its result future is not done yet.
                        // Its pending future is cancelled, its callback receives the abort
                        // exception, its completer is set to null, and the request is handed to
                        // retryControl for a retry.
                        if (!state.captureResult.future.isDone()) {
                            CaptureRequestException abortException = new CaptureRequestException("The request is aborted silently and retried.", null);
                            MediaAuditUtilsKt.assertMainThread();
                            state.aborted = true;
                            ChainedFuture future = state.pendingFuture;
                            Objects.requireNonNull(future);
                            future.cancel(true);
                            state.callback.onFailure(abortException);
                            state.completer.set(null);
                            state.retryControl.retry(state.request);
                        }
                    }
                    // The old pipeline is cleared before a new one is built from the camera id,
                    // current config and attached spec. The built session config becomes the only
                    // entry of the list passed to updateSessionConfigs.
                    owner.clearPipeline(true);
                    Object[] values = new Object[1];
                    String key = owner.getCameraId();
                    CaptureConfig header = (CaptureConfig) owner.currentConfig;
                    StreamSpec spec = owner.attachedSpec;
                    spec.getClass();
                    values[0] = (owner.sessionBuilder = owner.createPipeline(key, header, spec)).build();
                    ArrayList list = new ArrayList<>(1);
                    Object value = values[0];
                    Objects.requireNonNull(value);
                    list.add(value);
                    owner.updateSessionConfigs(Collections.unmodifiableList(list));
                    owner.notifyReset();
                    dispatcher = owner.requestDispatcher;
                    dispatcher.getClass();
                    MediaAuditUtilsKt.assertMainThread();
                    // Lifts the pause set above and resumes processing queued requests.
                    dispatcher.paused = false;
                    dispatcher.processNextRequest();
                }
                break;
            case 1:
                MeteringRepeatingSession appDrawables = (MeteringRepeatingSession) target;
                // The session is recreated even when no receiver is set; only the check and the
                // update that follow depend on a receiver.
                appDrawables.cache = appDrawables.createCaptureSession();
                ControllerTask repeating = (ControllerTask) appDrawables.receiver;
                if (repeating != null) {
                    CameraDeviceImpl controller = repeating.controller;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        // get() blocks the calling thread until the check completes. If the result
                        // is true, a session update for the metering id, its current config and
                        // target, tagged METERING_REPEATING, is posted to the controller's
                        // executor.
                        if (!(Boolean) FloatKeyFrameKt.futureOf(new ControllerTask(controller, 4)).future.get()) {
                        } else {
                            MeteringRepeatingSession info = controller.meteringSession;
                            CameraConfigSnapshot infoConfig = (CameraConfigSnapshot) info.cache;
                            MeteringRepeatingConfig infoTarget = (MeteringRepeatingConfig) info.delegate;
                            String name = CameraDeviceImpl.getMeteringRepeatingId(info);
                            List meteringList = Collections.singletonList(SessionCaptureType.METERING_REPEATING);
                            controller.executor.execute(new SessionUpdateTask(controller, name, infoConfig, infoTarget, null, meteringList, 0));
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        // An interrupted or failed check is passed with this message and its cause
                        // to throwRuntimeWithCause.
                        ThrowHelpers.throwRuntimeWithCause("Unable to check if MeteringRepeating is attached.", e);
                    }
                }
                break;
            case 2:
                Cancelable cancelable = (Cancelable) target;
                if (cancelable.getAttachedCamera() != null) {
                    // As with kind 0, the pipeline is rebuilt from the current config and attached
                    // spec, and a reset is notified, only while a camera is attached.
                    cancelable.rebuildPipeline((ConfigHolder2) cancelable.currentConfig, cancelable.attachedSpec);
                    cancelable.notifyReset();
                }
                break;
            case 3:
                ArrayList callbacks = ((ConfigListenerGroup) target).listeners;
                int size = callbacks.size();
                // The loop reads the size once, so a listener added during dispatch is not called
                // in this pass.
                while (index < size) {
                    Object item = callbacks.get(index);
                    index++;
                    ((ConfigListener) item).onConfig(config);
                }
                break;
            // Any kind other than 0 to 3, negative values included, resets the registry.
            default:
                ((Registry) target).reset();
                break;
        }
    }
}
