/*
 * Error callback that disposes the SessionRequest held by each DisposeOnCompletion, in array
 * order, whenever an error arrives.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements ErrorCallback {
   public final DisposeOnCompletion[] handles;

   public DisposeHandlersOnCancel(DisposeOnCompletion[] handles) {
      this.handles = handles;
   }

   @Override
   public final void onError(Throwable cause) {
      this.disposeAll();
   }

   public final void disposeAll() {
      DisposeOnCompletion[] handlers = this.handles;
      int count = handlers.length;

      for(int i = 0; i < count; ++i) {
         SessionRequest handle = handlers[i].handle;
         // A missing handle throws, and the handles after it in the array are then left
         // undisposed.
         if (handle == null) {
            RuntimeChecks.throwUninitialized("handle");
            throw null;
         }

         handle.dispose();
      }

   }

   @Override
   public final String toString() {
      return "DisposeHandlersOnCancel[" + this.handles + "]";
   }
}
