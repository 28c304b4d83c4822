package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment;
import com.valrera.petpal.app_noseprint_v1.databinding.FragmentNosePrintRecognitionBinding;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
                ConcurrentHashMap players = AliPlayerInstanceApi.INSTANCE.getPlayers();
                // The key gets the new texture here, and the destroy callback clears it with null.
                AliPlayerInstanceApi.INSTANCE.bindTextureViewSurface((String) target, surface);
                return;
            case 4:
                Function1<TextureView, Unit> onPreviewReadyListener = ((NosePrintRecognitionFragment) target).getNosePrintRecognitionUIViewModel().getOnPreviewReadyListener();
                if (onPreviewReadyListener != null) {
                    FragmentNosePrintRecognitionBinding fragmentNosePrintRecognitionBinding = ((NosePrintRecognitionFragment) target).binding;
                    if (fragmentNosePrintRecognitionBinding != null) {
                        TextureView texturePreview = fragmentNosePrintRecognitionBinding.texturePreview;
                        onPreviewReadyListener.invoke(texturePreview);
                        return;
                    }
                    // The fragment's binding must exist before the texture appears; otherwise this
                    // throws instead of calling the listener.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            // Kinds 1 (the other version's BaseVideoFrameView), 2 (zxing CameraPreview), 3 (the other version's MediaPlayerView)
            // and the CameraX texture-view subscriber (any other kind) stand in SurfaceTextureDispatcherLibraryCopies, out of the build.
            default:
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
                ConcurrentHashMap players = AliPlayerInstanceApi.INSTANCE.getPlayers();
                AliPlayerInstanceApi.INSTANCE.bindTextureViewSurface((String) target, null);
                return true;
            case 4:
                Function0<Unit> onPreviewDestroyedListener = ((NosePrintRecognitionFragment) target).getNosePrintRecognitionUIViewModel().getOnPreviewDestroyedListener();
                if (onPreviewDestroyedListener != null) {
                    onPreviewDestroyedListener.invoke();
                }
                return true;
            // Kinds 1 (the other version's BaseVideoFrameView), 2 (zxing CameraPreview), 3 (the other version's MediaPlayerView)
            // and the CameraX texture-view subscriber (any other kind) stand in SurfaceTextureDispatcherLibraryCopies, out of the build.
            default:
                result = true;
                break;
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
            case 4:
                // A resize reports the preview as ready again, the same as availability.
                Function1<TextureView, Unit> onPreviewReadyListener = ((NosePrintRecognitionFragment) target).getNosePrintRecognitionUIViewModel().getOnPreviewReadyListener();
                if (onPreviewReadyListener != null) {
                    FragmentNosePrintRecognitionBinding fragmentNosePrintRecognitionBinding = ((NosePrintRecognitionFragment) target).binding;
                    if (fragmentNosePrintRecognitionBinding != null) {
                        TextureView texturePreview = fragmentNosePrintRecognitionBinding.texturePreview;
                        onPreviewReadyListener.invoke(texturePreview);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            // Kinds 1 (the other version's BaseVideoFrameView), 2 (zxing CameraPreview), 3 (the other version's MediaPlayerView)
            // and the CameraX texture-view subscriber (any other kind) stand in SurfaceTextureDispatcherLibraryCopies, out of the build.
            default:
                return;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        switch (this.kind) {
            case 0:
                return;
            case 4:
                return;
            // Kinds 1 (the other version's BaseVideoFrameView), 2 (zxing CameraPreview), 3 (the other version's MediaPlayerView)
            // and the CameraX texture-view subscriber (any other kind) stand in SurfaceTextureDispatcherLibraryCopies, out of the build.
            default:
                return;
        }
    }
}
