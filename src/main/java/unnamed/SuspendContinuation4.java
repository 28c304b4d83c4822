/*
 * Resumes HxSdkInitializer.initialize. invokeSuspend stores the result, sets the top bit of flags
 * and calls initialize again with itself. The MutableFlag field state is not set here.
 */
package unnamed;

public final class SuspendContinuation4 extends ResumableContinuation2 {
   public MutableFlag state;
   public Object result;
   public int flags;
   public final HxSdkInitializer this$0;

   public SuspendContinuation4(HxSdkInitializer var1, kotlin.coroutines.Continuation var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.flags |= Integer.MIN_VALUE;
      return this.this$0.initialize(this);
   }
}
