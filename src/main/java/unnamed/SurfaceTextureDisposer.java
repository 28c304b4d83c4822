/*
 * Tears down one SurfaceTexture and its Surface when given a value, then decrements the owner's
 * surface count. The owner is then asked to release itself if no surfaces remain in use.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureDisposer implements ValueConsumer {
    public final TextureHost owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceTextureDisposer(TextureHost textureHost, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = textureHost;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object value) {
        // A value that is not a Frame throws ClassCastException before anything is released.
        Frame frame = (Frame) value;
        SurfaceTexture surfaceTexture = this.texture;
        // The frame listener is cleared before release so no frame callback arrives for a released
        // texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        TextureHost textureHost = this.owner;
        // The count drops before releaseIfUnused, so that check already treats this surface as
        // gone.
        textureHost.surfaceCount--;
        textureHost.releaseIfUnused();
    }
}
