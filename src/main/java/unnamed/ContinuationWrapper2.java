package unnamed;

public final class ContinuationWrapper2 extends ResumableContinuation2 {
   public Object result;
   public int flags;
   public final ConfigSyncer owner;

   public ContinuationWrapper2(ConfigSyncer var1, ResumableContinuation2 var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.flags |= Integer.MIN_VALUE;
      // The null arguments are placeholders; consumeUploadRequests (the five-argument sync of an older
      // ConfigSyncer) resumes from this continuation's state.
      return this.owner.consumeUploadRequests(null, null, null, null, null, this);
   }
}
