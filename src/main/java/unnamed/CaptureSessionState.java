/*
 * Abstract base holding shared mutable capture session state: callbacks, a frame timer, three
 * request lists, the config, an int state that starts at 0, and an input configuration.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureSessionState {
    /**
     * A LinkedHashSet drops duplicate callbacks and keeps them in the order they were added.
     */
    public final LinkedHashSet callbacks = new LinkedHashSet();
    public final FrameTimer frameTimer = new FrameTimer();
    public final ArrayList pendingRequests = new ArrayList();
    public final ArrayList activeRequests = new ArrayList();
    public final ArrayList completedRequests = new ArrayList();
    public CaptureSessionConfig sessionConfig;
    public int state = 0;
    public InputConfiguration inputConfiguration;
    public SurfaceConfigBuilder captureCallback;
}
