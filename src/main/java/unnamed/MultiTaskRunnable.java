/*
 * Packs three unrelated deferred tasks into one Runnable, chosen by $id, which each constructor
 * fixes. Id 0 applies a typeface and style to a TextView, and id 1 calls a BottomSheetBehavior
 * method with a view and an int. Id 2 stores one finished future's result in its slot of a list
 * future and completes that list once every input has reported. obj1, obj2 and obj3 hold the
 * task's inputs in the form each case casts them to.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTaskRunnable implements Runnable {
   public final int $id;
   public final Object obj1;
   /**
    * An int for every task: the typeface style, the int passed to the behavior, or the slot index
    * in the list future's values.
    */
   public final int obj2;
   public final Object obj3;

   public MultiTaskRunnable(ListFutureState obj1, int obj2, FutureResult obj3) {
      this.$id = 2;
      this.obj1 = obj1;
      this.obj2 = obj2;
      this.obj3 = obj3;
   }

   @Override
   public final void run() {
      int id = this.$id;
      Object obj3 = this.obj3;
      int obj2 = this.obj2;
      Object obj1 = this.obj1;
      switch (id) {
         case 0:
            ((TextView) obj3).setTypeface((Typeface) obj1, obj2);
            return;
         case 1:
            {
               BottomSheetBehavior behavior = (BottomSheetBehavior) obj1;
               View view = (View) obj3;
               int state = BottomSheetBehavior.Z0;
               behavior.N(false, obj2, view);
               return;
            }
         default:
            {
               // Example: a list future over three inputs starts with remaining at 3. Each input's
               // task fills values at its own index, and the third decrement to 0 completes the
               // callback with all three values.
               ListFutureState listFuture = (ListFutureState) obj1;
               Future future = (FutureResult) obj3;
               boolean allMustSucceed = listFuture.allMustSucceed;
               AtomicInteger remainingTasks = listFuture.remaining;
               ArrayList values = listFuture.values;
               // A done list future or a null values list means the result is no longer wanted.
               // The check in the else branch expects this only when allMustSucceed is true.
               if (!listFuture.isDone() && values != null) {
                  try {
                     SupportChecks.checkState("Tried to set value from future which is not done", future.isDone());
                     // The input future must already be complete; its value is written to the slot
                     // at obj2.
                     values.set(obj2, CameraFutureUtils.getUninterruptibly(future));
                  } catch (CancellationException e) {
                     if (allMustSucceed) {
                        listFuture.cancel(false);
                     }
                  } catch (ExecutionException e) {
                     if (allMustSucceed) {
                        // The ExecutionException is unwrapped so the callback receives the input's
                        // own failure.
                        listFuture.callback.setException(e.getCause());
                     }
                  } catch (RuntimeException e) {
                     if (allMustSucceed) {
                        listFuture.callback.setException(e);
                     }
                  } catch (Error e) {
                     // An Error fails the list whatever allMustSucceed says.
                     listFuture.callback.setException(e);
                  } finally {
                     // Decrementing in finally counts every input exactly once, whether it
                     // succeeded, was cancelled or failed.
                     int remaining = remainingTasks.decrementAndGet();
                     SupportChecks.checkState("Less than 0 remaining futures", remaining >= 0);
                     if (remaining == 0) {
                        ArrayList latestValues = listFuture.values;
                        if (latestValues != null) {
                           // A new ArrayList is delivered, so later writes to values do not change
                           // the list the callback received.
                           listFuture.callback.set(new ArrayList<>(latestValues));
                        } else {
                           SupportChecks.checkState(null, listFuture.isDone());
                        }
                     }
                  }
               } else {
                  SupportChecks.checkState("Future was done before all dependencies completed", allMustSucceed);
               }
               return;
            }
      }
   }

   public MultiTaskRunnable(TextView obj3, Typeface obj1, int obj2) {
      this.$id = 0;
      this.obj3 = obj3;
      this.obj1 = obj1;
      this.obj2 = obj2;
   }

   public MultiTaskRunnable(BottomSheetBehavior obj1, View obj3, int obj2) {
      this.$id = 1;
      this.obj1 = obj1;
      this.obj3 = obj3;
      this.obj2 = obj2;
   }
}
