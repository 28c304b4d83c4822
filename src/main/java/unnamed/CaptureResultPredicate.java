/*
 * Single-method test that answers whether a camera2 TotalCaptureResult matches.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultPredicate {
    boolean matches(TotalCaptureResult captureResult);
}
