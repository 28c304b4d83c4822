/*
 * Holds state for camera work: a HandlerThread with its Handler, a viewport, a paused flag, a lock
 * object, two runnables built around this instance, and the host, settings and main Handler passed
 * to the constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class CameraBackgroundThread {
    public HandlerThread thread;
    public Handler handler;
    public Rect viewport;
    public boolean paused = false;
    public final Object lock = new Object();
    /**
     * Both runnables receive this while construction is still under way, before host, settings and
     * mainHandler are assigned.
     */
    public final MessageHandler frameRunnable = new MessageHandler(this, 3);
    public final ContentInfoWrapper timeoutRunnable = new ContentInfoWrapper(this, 20);
    public final SpeakerHolder host;
    public CameraSettings settings;
    public final Handler mainHandler;

    public CameraBackgroundThread(SpeakerHolder host2, CameraSettings cameraSettings, Handler mainHandler2) {
        // Runs before any constructor argument is stored, so if it throws, none of them is set.
        PushServiceBase.checkInitialized();
        this.host = host2;
        this.settings = cameraSettings;
        this.mainHandler = mainHandler2;
    }
}
