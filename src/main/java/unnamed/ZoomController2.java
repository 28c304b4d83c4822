/*
 * Sets up zoom handling for one camera. It picks an implementation from the camera
 * characteristics, seeds a zoom state from that implementation's max zoom and current ratio,
 * publishes copies of the state through a value holder, and registers a listener with the capture
 * controller. postZoomState sets the value directly on the main thread and posts it from any other
 * thread.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

public final class ZoomController2 {
    public final CameraCaptureController cameraControl;
    public final CameraInfo cameraInfo;
    public final ValueSource zoomStateLiveData;
    public final ZoomStateImpl zoomState;
    public final ZoomController zoomImpl;
    public boolean zoomRequested;

    public ZoomController2(final CameraCaptureController cameraControl,
            CameraCharacteristicsProvider cameraCharacteristics,
            CameraInfo cameraInfo) {
        this.zoomRequested = false;
        ZoomListener zoomUpdateCallback = new ZoomListener(this);
        this.cameraControl = cameraControl;
        this.cameraInfo = cameraInfo;
        this.zoomImpl = createZoomImpl(cameraCharacteristics);
        this.zoomState = new ZoomStateImpl(this.zoomImpl.getMaxZoom(), this.zoomImpl.getZoomRatio());
        // The state's ratio is reset to 1.0 before its first copy is published.
        this.zoomState.setZoomRatio(1.0f);
        this.zoomStateLiveData = new ValueSource(ZoomState.copyOf(this.zoomState));
        cameraControl.addListener(zoomUpdateCallback);
    }

    /**
     * Uses the API 30 ratio implementation only on Android R or later when the camera reports a
     * zoom ratio range. Otherwise, including when reading the range throws AssertionError, it
     * falls back to a crop-region implementation with no crop region set yet.
     */
    public static ZoomController createZoomImpl(CameraCharacteristicsProvider cameraCharacteristics) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Range<Float> zoomRatioRange = null;
            try {
                zoomRatioRange = (Range<Float>) cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
                CommonUtils3.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
            }
            if (zoomRatioRange != null) {
                return new ZoomImplApi30(cameraCharacteristics);
            }
        }
        CameraUseCaseFactory cropZoomImpl = new CameraUseCaseFactory();
        cropZoomImpl.cropRegion = null;
        cropZoomImpl.pendingCropRegion = null;
        cropZoomImpl.characteristics = cameraCharacteristics;
        return cropZoomImpl;
    }

    public final void postZoomState(ZoomState zoomState) {
        // setValue is only allowed on the main thread, so other threads use postValue, which
        // delivers the value later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.zoomStateLiveData.setValue(zoomState);
        } else {
            this.zoomStateLiveData.postValue(zoomState);
        }
    }
}
