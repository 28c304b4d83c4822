/*
 * Tracks whether one camera id is available. When that camera becomes available again while the
 * controller's state is 4 or 5, it asks the controller to open it; callbacks for other ids change
 * nothing.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

/**
 * 相机可用性监听器
 */
public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final String cameraId;
    /**
     * Starts true, so the camera counts as available before the first callback arrives.
     */
    public boolean available = true;
    public final CameraController controller;

    public CameraAvailabilityListener(CameraController controller, String cameraId) {
        this.controller = controller;
        this.cameraId = cameraId;
    }

    @Override
    public final void onCameraAvailable(String availableCameraId) {
        if (this.cameraId.equals(availableCameraId)) {
            this.available = true;
            // 相机恢复可用时，在状态 4 或 5 下重新打开
            if (controller.state == 4 || controller.state == 5) {
                controller.openCamera(false);
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String unavailableCameraId) {
        if (!this.cameraId.equals(unavailableCameraId)) return;
        this.available = false;
    }
}
