/*
 * Implements the two camera operations of ContentInfoWrapper on the platform CameraManager held in
 * the inherited manager field. Each operation turns the checked CameraAccessException into
 * CameraCharacteristicsException, so callers handle one exception type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public class Camera2Wrapper extends ContentInfoWrapper {
    public Camera2Wrapper(Context context, int i) {
        super(context, i);
    }

    @Override // unnamed.ContentInfoWrapper
    public final CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraCharacteristicsException {
        try {
            // The cast expects the inherited manager to be a CameraManager. Any other object
            // throws ClassCastException, which is not wrapped.
            return ((CameraManager) manager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraCharacteristicsException(e);
        }
    }

    @Override // unnamed.ContentInfoWrapper
    public final void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraCharacteristicsException {
        try {
            ((CameraManager) manager).openCamera(cameraId, executor, stateCallback);
        } catch (CameraAccessException e) {
            // openCamera reports the opened or failed device later through stateCallback on the
            // executor. Only failures thrown during the call itself reach this catch.
            throw new CameraCharacteristicsException(e);
        }
    }
}
