/*
 * Wraps camera failures in one checked exception with an integer reason. The reason is copied from
 * a CameraAccessException, or set to 10001 for a runtime failure and 10002 for an assertion
 * failure.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraCharacteristicsException extends Exception {
  public static final Set REASON_CODES = Collections.unmodifiableSet(new HashSet(Arrays.asList(4, 5, 1, 2, 3)));
  public final int reason;

  static {
    Collections.unmodifiableSet(new HashSet(Arrays.asList(10001, 10002)));
  }

  public CameraCharacteristicsException(RuntimeException runtimeException) {
    super("Some API 28 devices cannot access the camera when the device is in \"Do Not Disturb\" mode. The camera will not be accessible until \"Do Not Disturb\" mode is disabled.", runtimeException);
    this.reason = 10001;
    Set set = REASON_CODES;
    if (set.contains(10001)) {
      new CameraAccessException(10001, null, runtimeException);
    }
  }

  public CameraCharacteristicsException(CameraAccessException cameraAccessException) {
    // Copies the message, the cause (not the exception itself) and the reason, so the wrapper
    // reports the same details as the original failure.
    super(cameraAccessException.getMessage(), cameraAccessException.getCause());
    this.reason = cameraAccessException.getReason();
  }

  public CameraCharacteristicsException(String str, AssertionError assertionError) {
    // With str "no key" the message reads "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): no key".
    super(String.format("%s (%d): %s", new Object[]{"CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, str}), assertionError);
    this.reason = 10002;
    Set set = REASON_CODES;
    if (set.contains(10002)) {
      new CameraAccessException(10002, str, assertionError);
    }
  }
}
