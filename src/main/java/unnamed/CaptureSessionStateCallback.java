/*
 * Camera2 capture-session state callback whose configured and configure-failed handlers both leave
 * the session untouched.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionStateCallback extends CameraCaptureSession.StateCallback {
   @Override
   public final void onConfigureFailed(CameraCaptureSession session) {
      // Nothing to do.
   }

   @Override
   public final void onConfigured(CameraCaptureSession session) {
      // Nothing to do.
   }
}
