/*
 * Config error listener that rebuilds a camera use case's session from the parameters captured at
 * construction: when a camera is bound it clears the pipeline, applies a freshly built session
 * config, signals a reset and then notifies each observer of the session holder.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerNotifyAction implements ConfigErrorListener {
    public final CameraUseCase host;
    public final String key;
    public final CaptureOptionKeys keyIfAbsent;
    public final StreamSpec oldModes;
    public final StreamSpec oldState;
    public final String threadTag;

    public ListenerNotifyAction(CameraUseCase useCase, String threadTag, String key, CaptureOptionKeys keyIfAbsent, StreamSpec oldModes, StreamSpec oldState) {
        this.host = useCase;
        this.threadTag = threadTag;
        this.key = key;
        this.keyIfAbsent = keyIfAbsent;
        this.oldModes = oldModes;
        this.oldState = oldState;
    }

    @Override
    public final void onError(CameraConfigSnapshot cameraConfigSnapshot) {
        CameraUseCase useCase = this.host;
        if (useCase.getBoundCamera() != null) {
            useCase.clearPipeline();
            useCase.applySessionConfig(useCase.buildSessionConfig(this.threadTag, this.key, this.keyIfAbsent, this.oldModes, this.oldState));
            useCase.notifyReset();
            CaptureSessionHolder captureSessionHolder = useCase.sessionHolder;
            captureSessionHolder.getClass();
            // Observers are notified only after this assertion, which requires the main thread.
            MediaAuditUtilsKt.assertMainThread();
            for (SessionObserver observer : (HashSet<SessionObserver>) captureSessionHolder.observers) {
                captureSessionHolder.notifyObserver(observer);
            }
        }
    }
}
