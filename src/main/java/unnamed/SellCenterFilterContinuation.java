/*
 * Resumes SellCenterEnterFragment.collectFilterUiData after a suspension, carrying the fragment
 * and the step state that method reads back.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public final class SellCenterFilterContinuation extends ResumableContinuation2 {
   public Object result;
   public int label;
   public final SellCenterEnterFragment fragment;

   public SellCenterFilterContinuation(SellCenterEnterFragment fragment, Continuation continuation) {
      super(continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object o) {
      this.result = o;
      // The sign bit of label marks this object as being resumed, and result holds the value the
      // suspended step produced.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.collectFilterUiData(this);
   }
}
