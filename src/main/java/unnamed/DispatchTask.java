package unnamed;

import com.valrera.petpal.ui_feature.square.core.VideoListFragment;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DispatchTask implements Runnable {
   public final int mode;
   public final Object target;
   public final boolean flag;
   public final Object payload;

   /**
    * This constructor always selects mode 2, the video list page load.
    */
   public DispatchTask(VideoListFragment target, List payload, boolean flag) {
      this.mode = 2;
      this.target = target;
      this.payload = payload;
      this.flag = flag;
   }

   public DispatchTask(int mode, @NotNull Object target, @NotNull Object payload, boolean flag) {
      super();
      this.mode = mode;
      this.target = target;
      this.flag = flag;
      this.payload = payload;
   }

   /**
    * Mode 0 forwards to the chat manager and mode 1 rearms the flash capture callback. Any other
    * mode loads a video list page.
    */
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

      final VideoListFragment fragment = (VideoListFragment)this.target;
      final List items = (List)this.payload;
      final boolean flag = this.flag;
      CoroutineLauncher.launch(
               AsyncUtils.getLifecycleScope(fragment),
               null,
               null,
               new VideoListPageLoader(fragment, items, flag, null),
               3
         );
   }
}
