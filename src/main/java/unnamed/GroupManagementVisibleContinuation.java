/*
 * Continuation for the fragment's collectGroupManagementVisible suspend method, keeping the last
 * resumed result and a label between suspensions.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;

public final class GroupManagementVisibleContinuation extends ResumableContinuation2 {
   public Object result;

   public int label;

   public final GroupChatMoreFragment fragment;

   public GroupManagementVisibleContinuation(GroupChatMoreFragment fragment, SuspendContinuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering the fragment method with this same
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.collectGroupManagementVisible(this);
   }
}
