/*
 * Carries resumption state for owner.obtainPetIdentityCardGuideReadUserIds: invokeSuspend stores
 * the result, sets the top bit of stateFlags and calls that method again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GetPetIdentityCardGuideReadUserIdsContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public final GlobalDiskStore owner;

   public GetPetIdentityCardGuideReadUserIdsContinuation(GlobalDiskStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.obtainPetIdentityCardGuideReadUserIds((Continuation)this);
   }
}
