/*
 * Tears down one texture-backed surface for TextureRenderer when accept is called. It clears the
 * session's attached target and callback under stateLock, then unhooks the frame listener and
 * releases the SurfaceTexture and Surface. Finally it lowers the renderer's active surface count
 * and lets the renderer decide whether to release itself.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseConsumer implements ValueConsumer {
    public final TextureRenderer owner;
    public final SurfaceSession lock;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseConsumer(TextureRenderer textureRenderer, SurfaceSession session, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = textureRenderer;
        this.lock = session;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        TextureRenderer owner = this.owner;
        SurfaceSession lock = this.lock;
        SurfaceTexture texture = this.texture;
        Surface surface = this.surface;
        FrameInfo frameInfo = (FrameInfo) obj;
        // Holding the lock makes clearing both fields a single step for other code that
        // synchronizes on stateLock.
        synchronized (lock.stateLock) {
            lock.attachedTarget = null;
            lock.attachedCallback = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // The count is lowered before maybeRelease, so that check already counts this surface as
        // gone.
        owner.activeSurfaceCount--;
        owner.maybeRelease();
    }
}
