/*
 * Stand-in for the phone's camera device, which Robolectric (the host here) has none of: a back camera on the host's
 * camera service (640x480 still and preview streams, as CameraX asks a camera for them), registered as the app first
 * asks for the camera service, in every run (robolectric.properties names this shadow); the host clears it after each
 * test.
 * The camera's output: PhoneCameraCapture (pictures) and PhoneCameraRecorder (clips).
 */
package stubs.host;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import java.util.Arrays;

import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@Implements(CameraManager.class)
public class PhoneCamera extends ShadowCameraManager {
    static final String BACK = "0";

    public PhoneCamera() {
        try {
            // each screen's context has its own camera service; the camera is the phone's, registered once
            if (Arrays.asList(getCameraIdList()).contains(BACK)) {
                return;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        addCamera(BACK, backCamera());
    }

    private static CameraCharacteristics backCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21 /* BLOB, the camera's internal format of JPEG */, new Size(640, 480))
                .addOutputSize(ImageFormat.YUV_420_888, new Size(640, 480))
                .addOutputSize(ImageFormat.PRIVATE, new Size(640, 480))
                .addOutputSize(ImageFormat.PRIVATE, new Size(320, 240))
                .build());
        return characteristics;
    }
}
