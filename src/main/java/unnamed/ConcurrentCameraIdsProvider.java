/*
 * Reads the sets of camera ids that the device can open at the same time from the platform
 * CameraManager, wrapping access failures in CameraCharacteristicsException.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Set;

public final class ConcurrentCameraIdsProvider extends Camera2Wrapper {
    public ConcurrentCameraIdsProvider(Context context, int index) {
        super(context, index);
    }

    @Override
    public final Set getConcurrentCameraIds2() throws CameraCharacteristicsException {
        try {
            // The inherited cameraManager field is cast, so it must hold a CameraManager.
            return ((CameraManager) cameraManager).getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            throw new CameraCharacteristicsException(e);
        }
    }
}
