/*
 * Turns pinch gestures into camera zoom when mode is 0; every other mode does nothing and returns
 * false. The new zoom ratio is the current ratio times the gesture's scale factor, kept within the
 * camera's reported minimum and maximum.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;
import com.valrera.petcamera.BasePetCameraActivity;
import kotlin.ranges.RangesKt;

public final class ScaleListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   public final int mode;
   public final KeyEvent.Callback target;

   /**
    * onScale casts target by mode, so mode 0 requires a BasePetCameraActivity.
    */
   public ScaleListener2(KeyEvent.Callback target, int mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final boolean onScale(ScaleGestureDetector detector) {
      // Mode 0 zooms the camera.
      switch (mode) {
         case 0: {
            BasePetCameraActivity activity = (BasePetCameraActivity)this.target;
            Camera camera = activity.camera;
            if (camera != null) {
               // The camera, its info, the zoom LiveData and its current value may each be
               // missing, for example before the camera is bound; any missing link skips zooming
               // but still reports the event as handled.
               CameraInfo cameraInfo = camera.getCameraInfo();
               if (cameraInfo != null) {
                  LiveData zoomLiveData = cameraInfo.getZoomState();
                  if (zoomLiveData != null) {
                     ZoomState zoomState = (ZoomState)zoomLiveData.getValue();
                     if (zoomState != null) {
                        float zoomRatio = zoomState.getZoomRatio();
                        // A ratio of 2.0 and a scale factor of 1.5 give 3.0, which is cut to 2.5
                        // if that is the maximum. Returning true lets the detector measure the
                        // next factor from this event, so each factor is applied to the ratio only
                        // once.
                        float newRatio = RangesKt.coerceIn(detector.getScaleFactor() * zoomRatio, zoomState.getMinZoomRatio(), zoomState.getMaxZoomRatio());
                        // The camera is read again before use instead of reusing the earlier
                        // reference.
                        Camera currentCamera = activity.camera;
                        if (currentCamera != null) {
                           CameraControl control = currentCamera.getCameraControl();
                           if (control != null) {
                              control.setZoomRatio(newRatio);
                           }
                        }
                     }
                  }
               }
            }
            return true;
         }
         default: {
            // The other mode scaled a uCrop GestureCropImageView around its centre (uCrop's
            // obfuscated postScale). uCrop is not on the build's classpath and the only caller
            // (BasePetCameraActivity) uses mode 0, so that branch is left out.
            return false;
         }
      }
   }
}
