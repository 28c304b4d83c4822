/*
 * Gives a view of one camera: its fixed properties, its live state holders, and hooks for
 * registering state and session callbacks. Implementations supply almost every method. The two
 * default methods store a global use-case provider and return the object itself as its unwrapped
 * form.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraInfoSource {

    List filterFpsRanges(Range targetFps);
    Rect getActiveArrayRect();
    Object getCameraCharacteristics();
    DelegateHolder getExposureState();
    CameraControlPlane getCameraControl();
    String getCameraId();
    SourceKey getTorchState();
    SourceKey getZoomState();
    int getSensorOrientation();
    List getSupportedOutputs();
    List getSupportedSizes(int targetFormat);
    Set getSupportedStreams();
    Set getSupportedCapabilities();
    Set getPhysicalCameraIds();
    int getLensFacing();
    AudioSource getEncoderProfiles();
    String getImplementationName();
    boolean isTorchSupported();
    boolean isZoomSupported();
    int mapImageFormat(int internalFormat);
    void registerStateCallback(Executor executor, CameraStateCallback callback);
    void addSessionListener(CaptureCallbackBase listener);
    default void registerGlobalCallback(CameraUseCaseFactory callback) {
        // getClass() throws NullPointerException on a null callback before anything is stored.
        // Each call overwrites the shared static field.
        callback.getClass();
        AppUtils3.cameraUseCaseProvider = callback;
    }

    /**
     * By default there is no inner source, so the object is its own unwrapped form.
     */
    default CameraInfoSource unwrap() {
        return this;
    }
}
