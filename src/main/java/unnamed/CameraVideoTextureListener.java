/*
 * Links a TextureView's surface to CameraVideoActivity's recorded-preview playback. When the
 * surface becomes available and a preview file is pending, playback restarts on that surface. When
 * the surface is destroyed, the preview is released. Size changes and frame updates are ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.valrera.petcamera.CameraVideoActivity;

import java.io.File;

public final class CameraVideoTextureListener implements TextureView.SurfaceTextureListener {
    public final CameraVideoActivity activity;

    public CameraVideoTextureListener(CameraVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int i2, int i3) {
        // getClass() throws a NullPointerException when surface is null, so the callback fails
        // before touching the activity.
        surface.getClass();

        CameraVideoActivity activity;
        File file;

        activity = this.activity;
        file = activity.pendingPreviewFile;
        // Releasing clears the pending file, so it is read first and restored afterwards.
        if (file != null) {
            activity.releaseRecordedPreview();
            activity.pendingPreviewFile = file;

            activity.startRecordedPreview(file, surface);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surface.getClass();
        this.activity.releaseRecordedPreview();
        // Returning true tells the TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i2, int i3) {
        surface.getClass();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        surface.getClass();
    }
}
