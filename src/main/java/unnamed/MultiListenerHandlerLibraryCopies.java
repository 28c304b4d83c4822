package unnamed;

import android.view.Surface;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.valrera.petpal.core.entity.sdk.oss.OssTaskEntity;
import com.valrera.petpal.sdk.alioss.core.IossCallback;
import com.valrera.petpal.sdk.alioss.core.OssClient;
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The CameraX roles of MultiListenerHandler, moved here as they were: apply (ThrowingFunction: capture-session stage,
 * capture timeout, getSurface results, the snapshot request of DefaultSurfaceProcessor), handle (EventHandler: the GL
 * input format), onStatusChanged (StatusListener: Observable status relays) and attachCompleter (SurfaceRequest
 * provideSurface / surface recreation). Only CameraX copies build MultiListenerHandler for them and the served CameraX has
 * its own, so this file stays out of the build.
 */
final class MultiListenerHandlerLibraryCopies implements ThrowingFunction, EventHandler, StatusListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    MultiListenerHandlerLibraryCopies(final int kind, final Object secondary, final Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public FutureResult apply(final Object input) {
        switch(this.kind) {
            // Prepares the stage and releases the surface before handing back the stage's future.
            case 4: {
                final SessionStage stage = (SessionStage)this.secondary;
                final DeferredSurface surface = (ImmediateSurface)this.primary;
                final Void obj = (Void)input;
                stage.prepare();
                surface.release();
                return stage.getFuture();
            }
            case 5: {
                final SessionController controller = (SessionController)this.secondary;
                final WeakCancelableFuture future = (WeakCancelableFuture)this.primary;
                final TaskScheduler scheduler = controller.scheduler;
                // Wraps the future with a 3000L timeout that runs on the controller's scheduler.
                return FutureHelper.from(new TimeoutContinuation(future, scheduler, 3000L, 0));
            }
            case 15: {
                final SyncCaptureSession session = (SyncCaptureSession)this.secondary;
                final ArrayList<DeferredSurface> list = (ArrayList<DeferredSurface>) this.primary;
                final List surfaces = (List)input;
                CommonUtils3.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + surfaces);
                // An empty list fails outright instead of opening a session with no surface.
                if (surfaces.isEmpty()) {
                    return new Optional(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
                }
                // A null entry marks a surface that could not be obtained. The error names the
                // DeferredSurface at the same index in primary, so both lists must keep the same
                // order. Only the first null is reported.
                if (!surfaces.contains(null)) {
                    return CameraFutureUtils.wrapNullable(surfaces);
                }
                return new Optional(new SurfaceClosedException("Surface closed", list.get(surfaces.indexOf(null))), 1);
            }
            default: {
                final ComponentHolder holder = (ComponentHolder)this.secondary;
                final ArrayList<CaptureConfig> list2 = (ArrayList<CaptureConfig>) this.primary;
                final Void obj2 = (Void)input;
                final PipelineRef pipeline = (PipelineRef)holder.extra;
                // Quality and rotation come from the first CaptureConfig only, defaulting to 100
                // and 0. An empty list throws IndexOutOfBoundsException.
                final Integer qualityValue = (Integer)list2.get(0).options.retrieve(CaptureConfig.OPTION_QUALITY, 100);
                Objects.requireNonNull(qualityValue);
                final int intValue = qualityValue;
                final Integer rotationValue = (Integer)list2.get(0).options.retrieve(CaptureConfig.OPTION_ROTATION, 0);
                Objects.requireNonNull(rotationValue);
                final int intValue2 = rotationValue;
                final HolderWrapper wrapper = ((ProcessingNode)pipeline.target).processorHolder;
                FutureResult fetchFuture;
                // Without a processor the snapshot cannot be requested, so the result fails
                // immediately.
                if (wrapper != null) {
                    final SurfaceProcessor processor = (SurfaceProcessor)wrapper.value;
                    final CaptureCallback completer = new CaptureCallback();
                    completer.cancellation = new ResolvableResult();
                    final WeakCancelableFuture ccFuture = new WeakCancelableFuture(completer);
                    completer.future = ccFuture;
                    completer.tag = MessageBuilder.class;
                    // A failure while submitting the request is delivered through the future
                    // instead of being thrown.
                    try {
                        final SnapshotRequest request = new SnapshotRequest(intValue, intValue2, completer);
                        processor.execute(new ProcessorTask(1, processor, request), new SnapshotCallbackRunnable(completer, 0));
                        completer.tag = "DefaultSurfaceProcessor#snapshot";
                    }
                    catch (Exception ex) {
                        ccFuture.setException(ex);
                    }
                    fetchFuture = CameraFutureUtils.nonCancellableOrDone(ccFuture);
                }
                else {
                    fetchFuture = new Optional(new Exception("Failed to take picture: pipeline is not ready."), 1);
                }
                return fetchFuture;
            }
        }
    }

    @Override
    public void handle(final InputEvent event) {
        final SurfaceProcessor processor = (SurfaceProcessor)this.secondary;
        final Observer observer = (Observer)this.primary;
        InputFormat format;
        // YUV is chosen only when the observer's settings enable it and the event supports it.
        // Anything else falls back to DEFAULT.
        if (observer.settings.isEnabled() && event.supportsYuv) {
            format = InputFormat.YUV;
        }
        else {
            format = InputFormat.DEFAULT;
        }
        final RenderPipeline renderPipeline = processor.pipeline;
        // Pipeline state is changed only after these checks on its initialized flag and GL thread.
        StateChecks.checkFlag((AtomicBoolean)renderPipeline.initialized, true);
        StateChecks.checkThread((Thread)renderPipeline.glThread);
        // Reapplies the output surface only when the format actually changes.
        if ((InputFormat)renderPipeline.inputFormat != format) {
            renderPipeline.inputFormat = format;
            renderPipeline.applyFormat(renderPipeline.outputSurface);
        }
    }

    @Override
    public void onStatusChanged(final Status status) {
        // The incoming status is not forwarded. The one held in secondary goes to the listener in
        // primary, typed as StoredStatus for kind 10 and RelayedStatus otherwise.
        switch (this.kind) {
            case 10:
                final StoredStatus storedStatus = (StoredStatus)this.secondary;
                ((StatusListener)this.primary).onStatusChanged(storedStatus);
                break;
            default:
                final RelayedStatus relayedStatus = (RelayedStatus)this.secondary;
                ((StatusListener)this.primary).onStatusChanged(relayedStatus);
                break;
        }
    }

    @Override
    public Object attachCompleter(final CaptureCallback captureCallback) {
        switch (this.kind) {
            default:
                final Subscriber subscriber = (Subscriber)this.secondary;
                final Surface surface = (Surface)this.primary;
                CommonUtils3.debug("TextureViewImpl", "Surface set on Preview.");
                // Hands the surface to the pending request, and the completer goes to the listener
                // created here.
                subscriber.request.provideSurface(surface, BackgroundExecutor.instance(), new VideoRecordEventListener(captureCallback, 4));
                return "provideSurface[request=" + subscriber.request + " surface=" + surface + "]";
            // Kind 14 only stores the completer for later use, and the returned string is a label
            // for it.
            case 14:
                final Observer observer = (Observer)this.secondary;
                ((AtomicReference) this.primary).set(captureCallback);
                return "SurfaceRequest-surface-recreation(" + observer.hashCode() + ")";
        }
    }

}
