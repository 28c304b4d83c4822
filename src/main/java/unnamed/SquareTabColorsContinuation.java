/*
 * Resumption record for SquareEnterFragment.collectTabLayoutColors: invokeSuspend stores the
 * result, sets the sign bit of label and calls that method again with this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.SquareEnterFragment;
import kotlin.coroutines.Continuation;

public final class SquareTabColorsContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SquareEnterFragment this$0;

   public SquareTabColorsContinuation(SquareEnterFragment fragment, Continuation continuation) {
      super(continuation);
      this.this$0 = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collectTabLayoutColors(this);
   }
}
