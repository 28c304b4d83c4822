/*
 * Groups what one capture session works with: configuration, queue and scheduler are fixed at
 * construction, while the pending request starts as null and can be replaced later.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CaptureSession {
   public final t94 config;
   public final CameraAvailabilityListener scheduler;
   @Nullable public PendingCapture pendingRequest = null;
   public final ContentInfoWrapper queue;

   public CaptureSession(
      @NotNull t94 config,
      @NotNull ContentInfoWrapper queue,
      @NotNull CameraAvailabilityListener scheduler
   ) {
      this.config = config;
      this.queue = queue;
      this.scheduler = scheduler;
   }
}
