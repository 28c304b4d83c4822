/*
 * Stand-in for the phone camera's capture session streaming (Robolectric's session, the host here, takes a repeating
 * request and sends no frame): while a repeating request runs, the camera streams frames of its scene
 * (PhoneCameraScene) at 10 a second into the request's reader targets (PhoneCameraReader), each in the sensor's
 * orientation (the back camera's sensor is mounted at 90 degrees, so the upright scene is turned a quarter turn back),
 * until the session closes, its repeating request stops or another replaces it. A preview target (a TextureView's
 * surface, PhoneCameraPreview) shows the scene while the camera streams. Registered for every run in
 * robolectric.properties; see PhoneCamera.
 */
package stubs.host;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;

@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
public class PhoneCameraSession extends ShadowCameraCaptureSessionImpl {
    static final int SENSOR_ORIENTATION = 90;
    static final long FRAME_INTERVAL_MS = 100;
    /** How many sessions stream now (the preview shows the scene while one does). */
    static final AtomicInteger STREAMING = new AtomicInteger();

    private Thread stream;

    @Implementation
    @Override
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler)
            throws android.hardware.camera2.CameraAccessException {
        startStreaming(request);
        return super.setRepeatingRequest(request, callback, handler);
    }

    @Implementation
    @Override
    protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback)
            throws android.hardware.camera2.CameraAccessException {
        startStreaming(request);
        return super.setSingleRepeatingRequest(request, executor, callback);
    }

    @Implementation
    protected void stopRepeating() {
        stopStreaming();
    }

    @Implementation
    @Override
    protected void close() {
        stopStreaming();
        super.close();
    }

    private synchronized void startStreaming(CaptureRequest request) {
        stopStreaming();
        List<PhoneCameraReader.Frames> readers = new ArrayList<>();
        for (Surface target : request.getTargets()) {
            PhoneCameraReader.Frames reader = PhoneCameraReader.of(target);
            if (reader != null && reader.takesYuv()) {
                readers.add(reader);
            }
        }
        Object app = RuntimeEnvironment.getApplication();
        STREAMING.incrementAndGet();
        Thread thread = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted() && app == RuntimeEnvironment.getApplication()) {
                    // a closed reader takes no more frames
                    readers.removeIf(reader -> !reader.deliver(PhoneCameraScene.sensorFrameYuv(reader.width(), reader.height(),
                            SENSOR_ORIENTATION), reader.width(), reader.height(), System.nanoTime()));
                    Thread.sleep(FRAME_INTERVAL_MS);
                }
            } catch (InterruptedException stopped) {
                // the repeating request ended
            } finally {
                STREAMING.decrementAndGet();
            }
        }, "PhoneCameraStream");
        thread.setDaemon(true);
        stream = thread;
        thread.start();
    }

    private synchronized void stopStreaming() {
        if (stream != null) {
            stream.interrupt();
            stream = null;
        }
    }
}
