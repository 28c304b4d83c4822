/*
 * Continuation for the owner's collectPinnedWithRetry. When resumed, it stores the result, flags
 * its label and calls that method again, passing itself, so the saved count, index, int, long and
 * set fields are carried across the suspension.
 */
package unnamed;

import java.util.Set;

public final class SuspendContinuation3 extends ResumableContinuation2 {
   public Object result;
   public int label;
   public final QuotePreviewHelper owner;
   public int savedCount;
   public int savedIndex;
   public int savedInt;
   public long savedLong;
   public Set pendingSet;

   public SuspendContinuation3(QuotePreviewHelper owner, ResumableContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as resumed from this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectPinnedWithRetry(null, this);
   }
}
