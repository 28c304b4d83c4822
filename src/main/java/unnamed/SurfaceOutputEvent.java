/*
 * Value wrapper around a CameraX SurfaceOutput. Two events are equal only when they wrap the very
 * same output instance, and toString always reports event code 0.
 */
package unnamed;

import androidx.camera.core.SurfaceOutput;

public final class SurfaceOutputEvent {

    public final SurfaceOutput surfaceOutput;

    public SurfaceOutputEvent(SurfaceOutput surfaceOutputImpl) {
        this.surfaceOutput = surfaceOutputImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceOutputEvent) {
            return this.surfaceOutput == ((SurfaceOutputEvent) obj).surfaceOutput;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the output's own hash with a fixed constant; because equals uses identity, events
        // over one output always share a hash.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + String.valueOf(this.surfaceOutput) + "}";
    }
}
