/*
 * Resumes a suspended collectIsFinishLoadMore call on the encyclopedia fragment. It stores the
 * incoming result, sets the top bit of flags and passes itself back to that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;

public final class FinishLoadMoreContinuation extends ResumableContinuation2 {
   public Object result;
   public int flags;
   public final PetEncyclopediaFragment this$0;

   public FinishLoadMoreContinuation(PetEncyclopediaFragment var1, Continuation var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.flags |= Integer.MIN_VALUE;
      return this.this$0.collectIsFinishLoadMore(this);
   }
}
