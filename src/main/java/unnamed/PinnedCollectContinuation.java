/*
 * Resumption state for fragment.collectIsPinned: invokeSuspend records the result, sets the top
 * bit of stateFlags and calls collectIsPinned again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class PinnedCollectContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public final PrivateChatMoreFragment fragment;

   public PinnedCollectContinuation(PrivateChatMoreFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.fragment.collectIsPinned(this);
   }
}
