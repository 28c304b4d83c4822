/*
 * Checks capture results until the session reflects the wanted external-flash auto-exposure state,
 * then completes the callback with null. matches returns true only for that result and false for
 * every earlier one.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class ExternalFlashCaptureCallback implements CaptureResultPredicate {
    public final CaptureCallback completionCallback;
    public final FocusControl focusControl;
    public final long requestTime;

    public ExternalFlashCaptureCallback(FocusControl focusControl, long j, CaptureCallback captureCallback) {
        this.focusControl = focusControl;
        this.requestTime = j;
        this.completionCallback = captureCallback;
    }

    @Override // unnamed.CaptureResultPredicate
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        boolean z;
        // 5 is CONTROL_AE_MODE_ON_EXTERNAL_FLASH, so z tells whether this result has
        // external-flash AE on.
        if (totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE).intValue() == 5) {
            z = true;
        } else {
            z = false;
        }
        CommonUtils3.debug("FocusMeteringControl", "enableExternalFlashAeMode: isAeModeExternalFlash = " + z);
        // Both conditions must hold: e.g. wanting true while the result still reports another mode
        // returns false and waits, and a matching mode still waits until isSessionUpdated accepts
        // the result for requestTime.
        if (z == this.focusControl.aeExternalFlash && CameraCaptureController.isSessionUpdated(totalCaptureResult, this.requestTime)) {
            CommonUtils3.debug("FocusMeteringControl", "enableExternalFlashAeMode: session updated with isAeModeExternalFlash = " + z);
            this.completionCallback.complete(null);
            return true;
        }
        return false;
    }
}
