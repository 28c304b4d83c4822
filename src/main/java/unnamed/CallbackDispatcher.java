/*
 * Runs one of five cleanup or notification actions when a value arrives, with the action fixed by
 * the type and the two objects given at construction. Types 0 to 2 release surfaces or detach a
 * surface output from a GlRenderer. Type 3 records the first setup error of a Recorder and
 * completes its pending capture callback. Any other type forwards a configuration change as new
 * window layout info. Each branch casts the stored objects to the types it needs, so constructor
 * arguments that do not match the chosen type make accept throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackDispatcher implements ValueConsumer {
    public final int type;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object value) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                ((Surface) first).release();
                ((SurfaceTexture) second).release();
                return;
            case 1:
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) first;
                SurfaceOutputImpl surfaceOutputImpl = (SurfaceOutputImpl) second;
                // The output is closed before its surface is taken out of the map. If remove
                // returns null (already removed or never added), the renderer is left alone, so a
                // repeat call only closes the output again.
                surfaceOutputImpl.close();
                Surface surface = (Surface) processor.outputSurfaces.remove(surfaceOutputImpl);
                if (surface != null) {
                    GlRenderer renderer = processor.renderer;
                    // Both GlChecks calls run against the renderer's initialized flag and its GL
                    // thread before the surface is unregistered.
                    GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                    GlChecks.checkGlThread((Thread) renderer.glThread);
                    renderer.unregisterSurface(surface, true);
                    return;
                }
                return;
            case 2:
                DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) first;
                SurfaceOutputImpl surfaceOutputImpl2 = (SurfaceOutputImpl) second;
                SurfaceOutputEvent surfaceOutputEvent = (SurfaceOutputEvent) value;
                // Type 2 does the same as type 1, but for a DualSurfaceProcessor.
                surfaceOutputImpl2.close();
                Surface surface2 = (Surface) dualProcessor.outputSurfaces.remove(surfaceOutputImpl2);
                if (surface2 != null) {
                    GlRenderer renderer2 = dualProcessor.renderer;
                    GlChecks.checkInitialized((AtomicBoolean) renderer2.initialized, true);
                    GlChecks.checkGlThread((Thread) renderer2.glThread);
                    renderer2.unregisterSurface(surface2, true);
                    return;
                }
                return;
            case 3:
                Recorder recorder = (Recorder) first;
                CaptureCallback captureCallback = (CaptureCallback) second;
                Throwable error = (Throwable) value;
                // Only the first error is kept, and any later error returns here without touching
                // the state or the callback.
                if (recorder.setupError != null) {
                    return;
                }
                // A SetupException moves the recorder to state 5 and any other throwable to state
                // 6. The error is stored before release(true), and the capture callback completes
                // with null.
                if (error instanceof SetupException) {
                    recorder.updateState(5);
                } else {
                    recorder.updateState(6);
                }
                recorder.setupError = error;
                recorder.release(true);
                captureCallback.complete(null);
                return;
            default:
                WindowLayoutTracker tracker = (WindowLayoutTracker) first;
                Activity activity = (Activity) second;
                Configuration configuration = (Configuration) value;
                EmojiPackageManager emojiPackageManager = tracker.callback;
                if (emojiPackageManager != null) {
                    // The layout info is recomputed from the activity, not from the passed
                    // configuration. When the tracker has no callback, the change is dropped.
                    emojiPackageManager.onLayoutChanged(activity, tracker.computeLayoutInfo(activity));
                    return;
                }
                return;
        }
    }
}
