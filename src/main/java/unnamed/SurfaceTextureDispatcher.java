package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import androidx.core.content.ContextCompat;

import com.valrera.osfeature.video.frame.BaseVideoFrameView;
import com.valrera.osfeature.video.videoplayerwidget.MediaPlayerView;
import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment;
import com.valrera.petpal.app_noseprint_v1.databinding.FragmentNosePrintRecognitionBinding;
import com.journeyapps.barcodescanner.CameraPreview;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards one TextureView's surface callbacks to a single target. The kind decides the target's
 * type: 0 is a String player key, 1 a BaseVideoFrameView, 2 a CameraPreview, 3 a MediaPlayerView
 * and 4 a NosePrintRecognitionFragment; any other value means a Subscriber. A target of the wrong
 * type fails with ClassCastException on the first callback.
 */
public final class SurfaceTextureDispatcher implements TextureView.SurfaceTextureListener {
    // Selects which kind of target the callbacks are forwarded to
    public final int kind;
    public final Object target;

    private final void handleSurfaceTexture(SurfaceTexture surface) {
    }

    public SurfaceTextureDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ConcurrentHashMap players = AliPlayerInstanceApi.players;
                // The key gets the new texture here, and the destroy callback clears it with null.
                AliPlayerInstanceApi.setSurfaceTexture((String) target, surface);
                return;
            case 1:
                BaseVideoFrameView baseVideoFrameView = (BaseVideoFrameView) target;
                PplogHelper.debug(baseVideoFrameView.tag, "Surface texture available: " + width + "x" + height);
                VideoRenderer renderer = baseVideoFrameView.renderer;
                // A new Surface wraps the texture each time it becomes available or changes size.
                Surface newSurface = new Surface(surface);
                ((SurfaceSink) renderer.sink).setSurface(newSurface);
                return;
            case 2:
                // The camera only needs the size, so availability is handled as a resize, which
                // may start the preview.
                onSurfaceTextureSizeChanged(surface, width, height);
                return;
            case 3:
                MediaPlayerView mediaPlayerView = (MediaPlayerView) target;
                mediaPlayerView.surfaceTexture = surface;
                mediaPlayerView.surfaceWidth = width;
                mediaPlayerView.surfaceHeight = height;
                mediaPlayerView.openVideo();
                return;
            case 4:
                SingleArgCallback onPreviewReadyListener = ((NosePrintRecognitionFragment) target).getNosePrintRecognitionUIViewModel().getOnPreviewReadyListener();
                if (onPreviewReadyListener != null) {
                    FragmentNosePrintRecognitionBinding fragmentNosePrintRecognitionBinding = ((NosePrintRecognitionFragment) target).binding;
                    if (fragmentNosePrintRecognitionBinding != null) {
                        TextureView texturePreview = fragmentNosePrintRecognitionBinding.texturePreview;
                        onPreviewReadyListener.invoke(texturePreview);
                        return;
                    }
                    // The fragment's binding must exist before the texture appears; otherwise this
                    // throws instead of calling the listener.
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                return;
            default:
                CommonUtils3.debug("TextureViewImpl", "SurfaceTexture available. Size: " + width + "x" + height);
                Subscriber subscriber = (Subscriber) target;
                subscriber.surfaceTexture = surface;
                // While a release is still pending, the owner's handle is closed instead of
                // resetting the subscriber.
                if (subscriber.pendingRelease != null) {
                    subscriber.owner.getClass();
                    CommonUtils3.debug("TextureViewImpl", "Surface invalidated " + subscriber.owner);
                    subscriber.owner.handle.close();
                    return;
                }
                subscriber.reset();
                return;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        int kind = this.kind;
        Object target = this.target;
        // Returning true lets TextureView release the SurfaceTexture after this call. Returning
        // false leaves the texture alive for the listener to handle.
        boolean result = false;
        switch (kind) {
            case 0:
                ConcurrentHashMap players = AliPlayerInstanceApi.players;
                AliPlayerInstanceApi.setSurfaceTexture((String) target, null);
                return true;
            case 1:
                BaseVideoFrameView baseVideoFrameView = (BaseVideoFrameView) target;
                PplogHelper.debug(baseVideoFrameView.tag, "Surface texture destroyed");
                baseVideoFrameView.renderer.setFilter(null);
                return true;
            case 2:
                // The camera keeps the texture, so TextureView must not release it.
                return false;
            case 3:
                MediaPlayerView mediaPlayerView = (MediaPlayerView) target;
                mediaPlayerView.surfaceTexture = null;
                MediaController mediaController = mediaPlayerView.mediaController;
                if (mediaController != null) {
                    mediaController.hide();
                }
                mediaPlayerView.release(true);
                return true;
            case 4:
                NoArgCallback onPreviewDestroyedListener = ((NosePrintRecognitionFragment) target).getNosePrintRecognitionUIViewModel().getOnPreviewDestroyedListener();
                if (onPreviewDestroyedListener != null) {
                    onPreviewDestroyedListener.invoke();
                }
                return true;
            default:
                Subscriber subscriber = (Subscriber) target;
                subscriber.surfaceTexture = null;
                WeakCancelableFuture weakCancelableFuture = subscriber.pendingRelease;
                if (weakCancelableFuture != null) {
                    // With a release pending, destruction is deferred. The texture is kept in
                    // lastTexture and false is returned. The listener then runs on the main thread
                    // once the future completes.
                    CameraFutureUtils.addListener(weakCancelableFuture, new BoundsPair(18, this, surface), ContextCompat.getMainExecutor(subscriber.textureView.getContext()));
                    subscriber.lastTexture = surface;
                    break;
                } else {
                    CommonUtils3.debug("TextureViewImpl", "SurfaceTexture about to be destroyed");
                    result = true;
                    break;
                }
        }
        return result;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return;
            case 1:
                BaseVideoFrameView baseVideoFrameView = (BaseVideoFrameView) target;
                PplogHelper.debug(baseVideoFrameView.tag, "Surface texture size changed: " + width + "x" + height);
                VideoRenderer renderer = baseVideoFrameView.renderer;
                Surface newSurface = new Surface(surface);
                ((SurfaceSink) renderer.sink).setSurface(newSurface);
                return;
            case 2:
                CameraPreview cameraPreview = (CameraPreview) target;
                cameraPreview.currentSurfaceSize = new SurfaceSize(width, height);
                cameraPreview.startPreviewIfReady();
                return;
            case 3:
                MediaPlayerView mediaPlayerView = (MediaPlayerView) target;
                mediaPlayerView.surfaceWidth = width;
                mediaPlayerView.surfaceHeight = height;
                // Playback resumes only when targetState is 3 and the surface exactly matches the
                // video size. For example, a 1920x1080 video needs a 1920x1080 surface. A pending
                // seek is applied before start.
                boolean isValidState = mediaPlayerView.targetState == 3;
                boolean hasValidSize = mediaPlayerView.videoWidth == width && mediaPlayerView.videoHeight == height;
                if (mediaPlayerView.mediaPlayer != null && isValidState && hasValidSize) {
                    int seekPosition = mediaPlayerView.seekWhenPrepared;
                    if (seekPosition != 0) {
                        mediaPlayerView.seekTo(seekPosition);
                    }
                    mediaPlayerView.start();
                    return;
                }
                return;
            case 4:
                // A resize reports the preview as ready again, the same as availability.
                SingleArgCallback onPreviewReadyListener = ((NosePrintRecognitionFragment) target).getNosePrintRecognitionUIViewModel().getOnPreviewReadyListener();
                if (onPreviewReadyListener != null) {
                    FragmentNosePrintRecognitionBinding fragmentNosePrintRecognitionBinding = ((NosePrintRecognitionFragment) target).binding;
                    if (fragmentNosePrintRecognitionBinding != null) {
                        TextureView texturePreview = fragmentNosePrintRecognitionBinding.texturePreview;
                        onPreviewReadyListener.invoke(texturePreview);
                        return;
                    }
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                return;
            default:
                CommonUtils3.debug("TextureViewImpl", "SurfaceTexture size changed: " + width + "x" + height);
                return;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                break;
            case 3:
                break;
            case 4:
                return;
            default:
                Subscriber subscriber = (Subscriber) this.target;
                // getAndSet(null) hands the callback out only once, so later frames cannot report
                // it twice, even across threads.
                CaptureCallback andSet = (CaptureCallback) subscriber.pendingCallback.getAndSet(null);
                if (andSet != null) {
                    andSet.onResult(null);
                }
                return;
        }
    }
}
