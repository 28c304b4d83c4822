/*
 * Checks each capture result to see whether the flash state in its request matches what the
 * controller expects, and fires the controller's pending callback once it does.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashModeCaptureListener implements CaptureResultPredicate {
   public final CameraController controller;

   public FlashModeCaptureListener(CameraController controller) {
      this.controller = controller;
   }

   @Override
   public final boolean matches(TotalCaptureResult result) {
      CameraController controller = this.controller;
      OnResultCallback callback = controller.pendingCallback;
      if (callback != null) {
         // Only FLASH_MODE 2, CaptureRequest's torch constant, counts as on; a missing key or any
         // other mode counts as off.
         Integer flashMode = (Integer)result.getRequest().get(CaptureRequest.FLASH_MODE);
         boolean flashOn;
         if (flashMode != null && flashMode == 2) {
            flashOn = true;
         } else {
            flashOn = false;
         }

         // The callback is cleared after it fires, so later results do nothing until a new one is
         // set. The method returns false in every case.
         if (flashOn == controller.flashOnExpected) {
            callback.onResult((Object)null);
            controller.pendingCallback = null;
         }
      }

      return false;
   }
}
