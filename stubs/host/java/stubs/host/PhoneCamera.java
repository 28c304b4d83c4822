/*
 * Stand-in for the phone's camera device, which Robolectric (the host here) has none of: a back camera on the host's
 * camera service (640x480 still and preview streams, as CameraX asks a camera for them), registered as the app first
 * asks for the camera service (and again as the service is next used after the host has cleared it, at the end of each
 * test), in every run (robolectric.properties names this shadow).
 * The phone is a Pixel 7, whose back camera is of hardware level 3. CameraX 1.5.3 matches a set of streams only against
 * combinations of the same count; the guaranteed tables of each level have no preview + video + analysis trio (PRIV,
 * PRIV, YUV), and CameraX adds it for the level-3 phones that it knows by make and model (Pixel 6 to 9, Galaxy S24/S25),
 * as their cameras take it. On another phone CameraX shares one stream between preview and video through OpenGL, which
 * the host has none of.
 * What it is pointed at: PhoneCameraScene. The camera's output: PhoneCameraCapture (pictures), PhoneCameraRecorder
 * (clips) and PhoneCameraSession (live frames, into PhoneCameraReader, shown by PhoneCameraPreview and
 * PhoneCameraDisplay).
 */
package stubs.host;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@Implements(CameraManager.class)
public class PhoneCamera extends ShadowCameraManager {
    static final String BACK = "0";

    public PhoneCamera() {
        registerBackCamera();
    }

    /** The phone's cameras, as the camera service lists them (CameraX keeps its camera service from test to test). */
    @Implementation
    @Override
    protected String[] getCameraIdList() throws CameraAccessException {
        registerBackCamera();
        return super.getCameraIdList();
    }

    @Implementation
    @Override
    protected CameraCharacteristics getCameraCharacteristics(String cameraId) {
        registerBackCamera();
        return super.getCameraCharacteristics(cameraId);
    }

    /** Registers the phone's back camera on the host's camera service, which the host clears after each test. */
    private void registerBackCamera() {
        try {
            // each screen's context has its own camera service; the camera is the phone's, registered once
            if (Arrays.asList(super.getCameraIdList()).contains(BACK)) {
                return;
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        // the phone's make and model (the host resets them after each test); CameraX has looked up the phone's quirks as
        // it set up, a moment before it asked for the camera service, so it looks them up again
        ShadowBuild.setBrand("google");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setDevice("panther");
        QuirkSettings settings = QuirkSettingsHolder.instance().get();
        QuirkSettingsHolder.instance().set(QuirkSettings.withAllQuirksDisabled());
        QuirkSettingsHolder.instance().set(settings);
        addCamera(BACK, backCamera());
    }

    private static CameraCharacteristics backCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3);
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
