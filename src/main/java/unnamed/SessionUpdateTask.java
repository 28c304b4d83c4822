/*
 * Runnable that, depending on action, either registers a waiter for a freshly requested session
 * update id and chains its future to the callback, or completes the callback at once with the
 * controller's current state.
 */
package unnamed;

public final class SessionUpdateTask implements Runnable {
   // 0 waits for the next session update; any other value completes the callback with the controller's current state.
   public final int action;
   public final CameraCaptureController controller;
   public final CaptureCallback callback;

   public SessionUpdateTask(CameraCaptureController controller, CaptureCallback callback, int action) {
      this.action = action;
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         CameraCaptureController captureController = this.controller;
         long sessionUpdateId = captureController.requestSessionUpdate();
         // The waiter holds a new pending result plus a future wrapping it, and the future is set
         // back on the waiter so each refers to the other.
         CaptureCallback waiter = new CaptureCallback();
         waiter.pendingResult = new PendingResult();
         CaptureFuture future = new CaptureFuture(waiter);
         waiter.future = future;
         waiter.tag = Capturer.class;

         try {
            // If adding the listener throws, the future fails with that exception and the tag
            // stays Capturer.class.
            captureController.addListener(new SessionUpdateListener(sessionUpdateId, waiter));
            StringBuilder tag = new StringBuilder("waitForSessionUpdateId:");
            tag.append(sessionUpdateId);
            waiter.tag = tag.toString();
         } catch (Exception e) {
            future.fail(e);
         }

         // Runs on both the success and the failure path, so the callback is always attached to
         // the future.
         FragmentActionBarAdapter.addCallbackDirect(future, this.callback);
         break;
      default:
         this.callback.complete(this.controller.currentState);
      }

   }
}
