/*
 * Continuation for GlobalRepositoryImpl.obtainNotificationPermissionRequestTime: on resume it
 * stores the result, sets the sign bit of label and calls that method again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class NotificationPermissionContinuation extends ResumableContinuation2 {
   public int label;
   public Object result;
   public final GlobalRepositoryImpl owner;

   public NotificationPermissionContinuation(GlobalRepositoryImpl owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.obtainNotificationPermissionRequestTime(this);
   }
}
