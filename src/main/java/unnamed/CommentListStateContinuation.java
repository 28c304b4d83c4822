/*
 * Carries the state of a suspended collectCommentListState call on the comment fragment. When
 * resumed, invokeSuspend stores the incoming result, sets the top bit of flags and calls
 * collectCommentListState again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;

public final class CommentListStateContinuation extends ResumableContinuation2 {
   public Object result;
   public int flags;
   public final PetEncyclopediaCommentFragment this$0;

   public CommentListStateContinuation(PetEncyclopediaCommentFragment var1, Continuation var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.flags |= Integer.MIN_VALUE;
      return this.this$0.collectCommentListState(this);
   }
}
