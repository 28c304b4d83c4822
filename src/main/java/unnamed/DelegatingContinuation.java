package unnamed;

public final class DelegatingContinuation extends ResumableContinuation {
   public CoroutineOwner owner;
   public Object result;
   public int flags;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.flags |= Integer.MIN_VALUE;
      // The nulls are not inputs; the state saved in this continuation drives the resumed call.
      return AppSession.resume(null, null, this);
   }

   public DelegatingContinuation(ContinuationHandle var1) {
      super(var1);
   }
}
