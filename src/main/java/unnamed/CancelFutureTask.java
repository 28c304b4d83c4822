/*
 * Runnable that cancels its ScheduledFuture with interruption when run; both variant values reach
 * the same cancel(true) call, so the variant does not change what happens.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureTask implements Runnable {
   public final int variant;
   public final ScheduledFuture future;

   public CancelFutureTask(ScheduledFuture future, int variant) {
      this.variant = variant;
      this.future = future;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         this.future.cancel(true);
         break;
      default:
         this.future.cancel(true);
      }

   }
}
