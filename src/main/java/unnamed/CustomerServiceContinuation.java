/*
 * Holds the state of owner.obtainCustomerService between suspensions: the last result, a mutex,
 * two strings and the state counters. On resumption invokeSuspend stores the result, sets the top
 * bit of stateFlags and calls obtainCustomerService again with a null first argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CustomerServiceContinuation extends ContinuationImpl {
   public Object result;
   public kotlinx.coroutines.sync.Mutex session;
   public String customerServiceId;
   public String customerServiceName;
   public int state;
   public int stateFlags;
   public final CustomerServiceRepositoryImpl owner;

   public CustomerServiceContinuation(CustomerServiceRepositoryImpl owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.obtainCustomerService(null, (Continuation)this);
   }
}
