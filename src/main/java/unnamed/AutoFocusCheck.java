/*
 * Decides, one capture result at a time, whether a focus request has finished, and if so ends the
 * wait kept in the shared FocusController. matches reads the AF state from the result and updates
 * the controller's focusSucceeded, afState, autoCancelFuture and completer fields. It returns true
 * once focus has succeeded and CameraCaptureController.isSessionUpdated accepts the result with
 * timeout. Otherwise it records the newest AF state and returns false, so the check runs again on
 * the next result.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Future;

public final class AutoFocusCheck implements CaptureResultPredicate {

    public final FocusController focusController;
    public final boolean useAfState;
    public final long timeout;

    public AutoFocusCheck(FocusController controller, boolean z, long j) {
        this.focusController = controller;
        this.useAfState = z;
        this.timeout = j;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        FocusController focusController = this.focusController;
        focusController.getClass();
        Integer num = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
        // Focus is judged only when AF regions are set; with none, focusSucceeded keeps whatever
        // value it already held.
        if (focusController.afRegions.length > 0) {
            // Without AF state tracking, or when the result carries no AF state, any result counts
            // as focused.
            if (!this.useAfState || num == null) {
                focusController.focusSucceeded = true;
            } else if (focusController.afState.intValue() == 3) {
                if (num.intValue() == 4) {
                    focusController.focusSucceeded = true;
                } else if (num.intValue() == 5) {
                    focusController.focusSucceeded = true;
                }
            }
        }
        if (focusController.focusSucceeded && CameraCaptureController.isSessionUpdated(totalCaptureResult, this.timeout)) {
            // Cancelling the auto-cancel future and clearing both fields makes this completion
            // happen once; a later match finds both null.
            Future future = focusController.autoCancelFuture;
            if (future != null) {
                future.cancel(true);
                focusController.autoCancelFuture = null;
            }
            CaptureCallback completer = focusController.completer;
            if (completer != null) {
                completer.setResult(new ByteReader(11));
                focusController.completer = null;
            }
            return true;
        }
        // Keep the newest non-null state so the next result is compared against it at the scan
        // check above.
        if (!focusController.afState.equals(num) && num != null) {
            focusController.afState = num;
        }
        return false;
    }
}
