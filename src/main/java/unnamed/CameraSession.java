/*
 * Contract for a camera capture session: open and close it, set options, zoom, flash and preview
 * surface, and submit capture requests as futures. Reset, option and error hooks do nothing by
 * default.
 */
package unnamed;

import java.util.ArrayList;

public interface CameraSession {

    DefaultCameraSession DEFAULT_IMPL = new DefaultCameraSession();

    default void onReset() {
    }

    default void setOptions(KeyValueCache cache) {
    }

    default void onError() {
    }

    default FutureResult captureStill(int flashType) {
        // Unless overridden, a still capture is not performed and a future holding a
        // ConstantPalette is returned.
        return CameraFutureUtils.wrapNullable(new ConstantPalette());
    }

    void setSessionConfig(CaptureConfigItem config);

    FutureResult setZoomRatio(float ratio);

    void setFlashMode(int flash_value);

    void setPreviewSurface(Camera2ConfigBuilder session);

    CaptureConfigItem getSessionConfig();

    void closeSession();

    FutureResult submitRequests(ArrayList captureConfigs, int first_val, int last_val);

    void openSession();

    FutureResult setCaptureOptions(TaskBatch options);

}
