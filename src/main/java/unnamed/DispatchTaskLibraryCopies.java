package unnamed;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

/**
 * Modes 0 and 1 of DispatchTask.run, moved here verbatim: copies of library internals (mode 0: the
 * Hyphenate SDK's EMChatManager, obfuscated method p; mode 1: CameraX's Camera2 flash/capture
 * control rearming its frame callback). Nothing of the app builds these modes (the app only uses
 * DispatchTask's VideoListFragment constructor), so this file stays out of the build.
 */
final class DispatchTaskLibraryCopies implements Runnable {
   public final int mode;
   public final Object target;
   public final boolean flag;
   public final Object payload;

   DispatchTaskLibraryCopies(int mode, @NotNull Object target, @NotNull Object payload, boolean flag) {
      super();
      this.mode = mode;
      this.target = target;
      this.flag = flag;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            EMChatManager.p((EMChatManager)this.target, this.flag, (EMCallBack)this.payload);
            return;
         }
         case 1: {
            final FlashStateController controller = (FlashStateController)this.target;
            final boolean enabled = this.flag;
            final CaptureCallback callback = (CaptureCallback)this.payload;
            final CameraCaptureController captureController = controller.captureController;
            final ExternalFlashCaptureCallback currentFrameCallback = controller.frameCallback;
            final FlashDispatcher cameraResultDispatcher = captureController.resultDispatcher;
            ((HashSet)cameraResultDispatcher.callbacks).remove(currentFrameCallback);
            // The enabled flag is recorded even when the camera is inactive and the callback is
            // failed.
            controller.enabled = enabled;
            if (!controller.active) {
               callback.fail(new CameraInactiveException("Camera is not active."));
            } else {
               // The new callback is tied to the next capture timestamp, so results from before
               // this call are not applied.
               final long timeSource = controller.captureController.nextTimestamp();
               final ExternalFlashCaptureCallback newFrameCallback = new ExternalFlashCaptureCallback(controller, timeSource, callback);
               controller.frameCallback = newFrameCallback;
               controller.captureController.addCaptureCallback(newFrameCallback);
            }
            return;
         }
      }
   }
}
