/*
 * Wraps a CameraSession and forwards each call to it, except that three calls depend on the mode
 * the constructor chose. In mode 0, built from the session alone, zoom and capture-option calls go
 * through extra, which then holds that same session. In mode 1, built with a CallbackDispatcher3,
 * those two calls go to the delegate and extra keeps the dispatcher. Also in mode 1,
 * submitRequests becomes one still capture followed by a chain of three asynchronous steps on the
 * background executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class CameraControlWrapper implements CameraSession {
    public final CameraSession delegate;
    public Object extra;
    /**
     * Each switch below treats only its named case specially; any other value takes the default
     * branch.
     */
    public int mode;

    /**
     * Base constructor for the two below: it stores the delegate and does not read the byte, and
     * the public constructors then set mode and extra.
     */
    public CameraControlWrapper(CameraSession cameraSession, byte b) {
        this.delegate = cameraSession;
    }

    public CameraControlWrapper(CameraSession cameraSession, CallbackDispatcher3 callbackDispatcher3) {
        this(cameraSession, (byte) 0);
        this.mode = 1;
        this.extra = callbackDispatcher3;
    }

    public CameraControlWrapper(CameraSession delegate) {
        this(delegate, (byte) 0);
        this.mode = 0;
        this.extra = delegate;
    }

    @Override // unnamed.CameraSession
    public final FutureResult captureStill(int i) {
        return this.delegate.captureStill(i);
    }

    @Override // unnamed.CameraSession
    public final CaptureConfigItem getSessionConfig() {
        return this.delegate.getSessionConfig();
    }

    @Override // unnamed.CameraSession
    public final void onError() {
        this.delegate.onError();
    }

    @Override // unnamed.CameraSession
    public final void onReset() {
        this.delegate.onReset();
    }

    @Override // unnamed.CameraSession
    public final void openSession() {
        this.delegate.openSession();
    }

    @Override // unnamed.CameraSession
    public FutureResult setZoomRatio(float f) {
        int i = this.mode;
        CameraSession cameraSession = this.delegate;
        // Mode 0 calls the session held in extra; every other mode calls the delegate.
        switch (i) {
            case 0:
                return ((CameraSession) this.extra).setZoomRatio(f);
            default:
                return cameraSession.setZoomRatio(f);
        }
    }

    @Override // unnamed.CameraSession
    public final void applyParameters(KeyValueCache keyValueCache) {
        this.delegate.applyParameters(keyValueCache);
    }

    @Override // unnamed.CameraSession
    public final void setFlashMode(int i) {
        this.delegate.setFlashMode(i);
    }

    @Override // unnamed.CameraSession
    public final void setPreviewSurface(Camera2ConfigBuilder camera2ConfigBuilder) {
        this.delegate.setPreviewSurface(camera2ConfigBuilder);
    }

    @Override // unnamed.CameraSession
    public FutureResult setCaptureOptions(TaskBatch taskBatch) {
        // Routed the same way as setZoomRatio.
        switch (this.mode) {
            case 0:
                return ((CameraSession) this.extra).setCaptureOptions(taskBatch);
            default:
                return this.delegate.setCaptureOptions(taskBatch);
        }
    }

    @Override // unnamed.CameraSession
    public final void setSessionConfig(CaptureConfigItem captureConfigItem) {
        this.delegate.setSessionConfig(captureConfigItem);
    }

    @Override // unnamed.CameraSession
    public final void closeSession() {
        this.delegate.closeSession();
    }

    @Override // unnamed.CameraSession
    public FutureResult submitRequests(ArrayList arrayList, int i, int i2) {
        int i3 = this.mode;
        CameraSession cameraSession = this.delegate;
        switch (i3) {
            case 1:
                // Mode 1 handles exactly one capture config: the size is checked before
                // captureStill runs, and a null list throws NullPointerException here.
                Preconditions.checkArgument(arrayList.size() == 1, "Only support one capture config.");
                // The first int is passed to captureStill. Its future feeds WrapMessage with 2,
                // then WidgetFlipAction with this wrapper and the list, then WrapMessage with 3,
                // each on BackgroundExecutor. The last future goes into a singleton list for
                // FutureOps.allAsList.
                FutureResult captureStill = cameraSession.captureStill(i);
                return FutureOps.allAsList(Collections.singletonList(
                        FutureOps.transformAsync(
                                FutureOps.transformAsync(
                                        FutureOps.transformAsync(Frame.fromFuture(captureStill), new WrapMessage(captureStill, 2), BackgroundExecutor.getExecutor()),
                                        new WidgetFlipAction(17, this, arrayList), BackgroundExecutor.getExecutor()),
                                new WrapMessage(captureStill, 3), BackgroundExecutor.getExecutor())));
            default:
                // Mode 0 passes the list and both ints to the delegate unchanged.
                return cameraSession.submitRequests(arrayList, i, i2);
        }
    }
}
