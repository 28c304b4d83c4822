/*
 * Resume state for a suspended HuanxinSdkManager.fetchHistoryMessagesWithListener call;
 * invokeSuspend records the result, flags resumption in label's sign bit and re-enters that method
 * with itself.
 */
package unnamed;

public final class LoadContinuation extends ResumableContinuation2 {
   public Object result;
   public int label;
   public final HuanxinSdkManager owner;

   public LoadContinuation(HuanxinSdkManager manager, ResumableContinuation2 continuation) {
      super(continuation);
      this.owner = manager;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchHistoryMessagesWithListener(null, null, 0, null, false, this);
   }
}
