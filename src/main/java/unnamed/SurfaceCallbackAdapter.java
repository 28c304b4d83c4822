/*
 * Passes each ready surface on to the recorder and stores every render event in the recorder's
 * event field, so each new event replaces the one before it.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceCallbackAdapter implements SurfaceCallback2, EventHandler {
    public final Recorder renderer;

    public SurfaceCallbackAdapter(Recorder renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSurfaceReady(Surface surface) {
        this.renderer.setSurface(surface);
    }

    @Override
    public void handle(RenderEvent event) {
        this.renderer.event = event;
    }
}
