/*
 * Requests one camera preview frame for an AperDecoder in two steps. Kind 0 checks that the
 * SpeakerHolder is open and queues a kind 1 copy on its camera thread. Kind 1 then checks that the
 * camera exists and is previewing, points the shared one-shot preview callback at the decoder, and
 * registers it with the Camera.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;

public final class PreviewCallbackRunnable implements Runnable {
    public final int kind;
    public final SpeakerHolder controller;
    public final AperDecoder callback;

    public PreviewCallbackRunnable(SpeakerHolder speakerHolder, AperDecoder aperDecoder, int i) {
        this.kind = i;
        this.controller = speakerHolder;
        this.callback = aperDecoder;
    }

    @Override
    public final void run() {
        SpeakerHolder speakerHolder = this.controller;
        AperDecoder aperDecoder = this.callback;
        switch (this.kind) {
            case 0:
                if (speakerHolder.open) {
                    // hand the request over to the camera thread
                    speakerHolder.cameraThread.enqueue(new PreviewCallbackRunnable(speakerHolder, aperDecoder, 1));
                    return;
                } else {
                    Log.d("d80", "Camera is closed, not requesting preview");
                    return;
                }
            default:
                CameraController cameraController = speakerHolder.cameraController;
                Camera camera = cameraController.camera;
                // The camera may be released or its preview stopped between queueing and running,
                // so this case returns without registering anything.
                if (camera == null || !cameraController.previewing) {
                    return;
                }
                OneShotPreviewCallback oneShotPreviewCallback = cameraController.previewCallback;
                oneShotPreviewCallback.callback = aperDecoder;
                camera.setOneShotPreviewCallback(oneShotPreviewCallback);
                return;
        }
    }
}
