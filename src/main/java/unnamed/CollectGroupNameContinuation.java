/*
 * Carries the suspended state of EditGroupInfoFragment.collectGroupName. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label and calls collectGroupName again with this
 * object, which is where that method reads its saved progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment;

public final class CollectGroupNameContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final EditGroupInfoFragment fragment;

   public CollectGroupNameContinuation(EditGroupInfoFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.fragment.collectGroupName(this);
   }
}
