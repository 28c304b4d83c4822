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
 * The kinds of SurfaceTextureDispatcher that are not the app's, moved here as they were: 1 is the other version's
 * video frame view BaseVideoFrameView (its package osfeature.video.frame exists nowhere), 2 is zxing's CameraPreview
 * texture listener, 3 the other version's video widget MediaPlayerView (exists nowhere), and any other kind CameraX's
 * TextureViewImplementation subscriber. The app builds only kind 0 (AliPlayerHelper); the served libraries have their
 * own listeners, so this file stays out of the build.
 */
final class SurfaceTextureDispatcherLibraryCopies {
    public final int kind;
    public final Object target;

    SurfaceTextureDispatcherLibraryCopies(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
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

    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        int kind = this.kind;
        Object target = this.target;
        boolean result = false;
        switch (kind) {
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

    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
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
            default:
                CommonUtils3.debug("TextureViewImpl", "SurfaceTexture size changed: " + width + "x" + height);
                return;
        }
    }

    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                return;
            case 2:
                break;
            case 3:
                break;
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
