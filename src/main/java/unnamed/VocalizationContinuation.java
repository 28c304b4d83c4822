/*
 * Resumes VocalizationFragment.collectVideoAnalyzeListStatus after a suspension, carrying the
 * fragment and the step state that method reads back.
 */
package unnamed;

import com.valrera.vocalization.VocalizationFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public final class VocalizationContinuation extends ResumableContinuation2 {
   public Object result;
   public int label;
   public final VocalizationFragment fragment;

   public VocalizationContinuation(VocalizationFragment fragment, Continuation continuation) {
      super(continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(@NotNull final Object value) {
      this.result = value;
      // The sign bit of label marks this object as being resumed, and result holds the value the
      // suspended step produced.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.collectVideoAnalyzeListStatus(this);
   }
}
