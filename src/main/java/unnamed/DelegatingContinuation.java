/*
 * Resumes a suspended AppSession.resume call. It records the result, sets the top bit of flags and
 * calls resume with null for the first two arguments and itself last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class DelegatingContinuation extends ResumableContinuation2 {
   public CoroutineOwner owner;
   public Object result;
   public int flags;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.flags |= Integer.MIN_VALUE;
      return AppSession.resume(null, null, this);
   }

   public DelegatingContinuation(Continuation var1) {
      super(var1);
   }
}
