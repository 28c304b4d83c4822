/*
 * Camera zoom contract covering the sensor active array, maximum and current zoom, capture
 * results, reset, capture settings and focus.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

public interface ZoomController {
    Rect getActiveArraySize();

    float getMaxZoom();

    float getZoomRatio();

    void onCaptureCompleted(TotalCaptureResult result);

    void reset();

    void setCallback(CaptureSettings captureSettings);

    void setFocusPoint(float f, CaptureCallback captureCallback);
}
