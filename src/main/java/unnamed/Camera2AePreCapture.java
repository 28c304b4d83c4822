/*
 * Capture-pipeline step that may trigger auto-exposure precapture. a tests e60.h with flashMode
 * and the latest result. When that test passes, a sets triggered, submits a callback through
 * camera.h.f, sets state.b and returns a future mapped through kg1; otherwise it returns np2.w of
 * false. b is true only for flashMode 0. c calls camera.h.a(false, true) and clears state.b only
 * when a had triggered.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class Camera2AePreCapture implements x50 {
    public final u40 camera;
    public final int flashMode;
    public final ep state;
    public boolean triggered = false;

    public Camera2AePreCapture(u40 camera, int i, ep state) {
        this.camera = camera;
        this.flashMode = i;
        this.state = state;
    }

    @Override
    public final nj2 a(TotalCaptureResult totalCaptureResult) {
        if (e60.h(this.flashMode, totalCaptureResult)) {
            mt1.h("Camera2CapturePipeline", "Trigger AE");
            this.triggered = true;
            final c40 captureCallback = new c40();
            captureCallback.c = new t04();
            f40 future = new f40(captureCallback);
            captureCallback.b = future;
            captureCallback.a = n40.class;
            try {
                u40 controller = this.camera;
                controller.h.f(captureCallback);
                this.state.b = true;
                captureCallback.a = "AePreCapture";
            } catch (Exception e) {
                // A failure from camera.h.f completes the future with the exception instead of
                // propagating it, so the returned future carries the error and state.b is left
                // unset.
                future.b(e);
            }
            return np2.D(pr1.b(future), new kg1(new a(12), 3), k21.a());
        }
        return np2.w(Boolean.FALSE);
    }

    @Override
    public final boolean b() {
        if (this.flashMode == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        if (this.triggered) {
            mt1.h("Camera2CapturePipeline", "cancel TriggerAePreCapture");
            this.camera.h.a(false, true);
            this.state.b = false;
        }
    }
}
