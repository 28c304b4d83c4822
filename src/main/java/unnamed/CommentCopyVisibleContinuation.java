/*
 * Carries the suspended state of CommentMoreFragment.collectCopyVisible, which resumes by being
 * handed this same object again.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.CommentMoreFragment;
import kotlin.coroutines.Continuation;

public final class CommentCopyVisibleContinuation extends ResumableContinuation2 {
   public int label;
   public Object result;
   public final CommentMoreFragment fragment;

   public CommentCopyVisibleContinuation(CommentMoreFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the resumed value so that collectCopyVisible can read it when it continues from the
      // step recorded in label.
      this.result = result;
      // the sign bit marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.fragment.collectCopyVisible(this);
   }
}
