/*
 * Capture callback whose behaviour is chosen by classId, with a target whose type depends on the
 * id. Id 0 posts a task to the main executor on cancel. Id 1 feeds capture results into a
 * CallbackHolder under its lock. Id 2 forwards each update to every capture callback of every
 * session held by a weakly referenced CaptureSessionHolder. All other id and event combinations do
 * nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class CaptureCallbackDispatcher extends CaptureCallbackBase {
    public final int classId;
    public final Object target;

    /**
     * Fixes the id to 2 and holds the holder through a WeakReference, so this callback does not
     * keep it reachable.
     */
    public CaptureCallbackDispatcher(CaptureSessionHolder captureSessionHolder) {
        this.classId = 2;
        this.target = new WeakReference(captureSessionHolder);
    }

    @Override
    public void onCancel(int i) {
        switch (this.classId) {
            case 0:
                ScheduledExecutorService service = ExecutorProvider.mainExecutor();
                ((MainScheduledExecutor) service).execute(new DispatchRunnable5(this, 23));
                return;
            default:
                return;
        }
    }

    @Override
    public void onCaptureUpdate(int i, CameraCaptureInfo cameraCaptureInfo) {
        switch (this.classId) {
            case 1:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                // A result is stored under its timestamp and pending results are processed only
                // while the holder is not closed; after close, updates are dropped.
                synchronized (callbackHolder.lock) {
                    if (!callbackHolder.closed) {
                        callbackHolder.pendingResults.put(cameraCaptureInfo.getTimestamp(), new SourceRequestAdapter(cameraCaptureInfo));
                        callbackHolder.processPending();
                    }
                }
                return;
            case 2:
                // If the holder has been garbage-collected, get returns null and the update is
                // ignored.
                CaptureSessionHolder captureSessionHolder = (CaptureSessionHolder) ((WeakReference) this.target).get();
                if (captureSessionHolder != null) {
                    for (SessionConfigEntry sessionConfigEntry : (HashSet<SessionConfigEntry>) captureSessionHolder.sessions) {
                        CameraConfigSnapshot cameraConfigSnapshot = sessionConfigEntry.snapshot;
                        for (CaptureCallbackBase captureCallbackBase : (List<CaptureCallbackBase>) cameraConfigSnapshot.captureConfig.captureCallbacks) {
                            // Each forwarded info carries that session's capture-config tags along
                            // with the original capture info.
                            captureCallbackBase.onCaptureUpdate(i, new ForwardingImageInfo(cameraCaptureInfo, cameraConfigSnapshot.captureConfig.tags, -1L));
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * The target's type must match the id: a CallbackHolder for 1 and a WeakReference for 2.
     * Otherwise the cast fails on the first update.
     */
    public CaptureCallbackDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
