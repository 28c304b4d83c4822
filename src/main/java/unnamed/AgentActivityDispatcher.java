/*
 * Packs many no-argument AgentActivity callbacks into one Function0 class. The index fixed at
 * construction picks which static AgentActivity method invoke calls, always passing the stored
 * activity and returning that method's result unchanged. Indexes 0 to 17 each map to their own
 * method, and 18 or any other value, negative ones included, falls through to
 * provideChatHistoryFragment.
 */
package unnamed;

import com.valrera.petpal.activity.agent.AgentActivity;
import kotlin.jvm.functions.Function0;

public final class AgentActivityDispatcher implements Function0 {
   public final int index;
   public final AgentActivity activity;

   public AgentActivityDispatcher(AgentActivity activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // The mapping is by position only, so changing which method a number maps to here changes
      // the callback for every dispatcher built with that number.
      return switch (this.index) {
         case 0 -> AgentActivity.dispatchStopAgentInput(this.activity);
         case 1 -> AgentActivity.relayFragmentListener6(this.activity);
         case 2 -> AgentActivity.relayFragmentListener35(this.activity);
         case 3 -> AgentActivity.invokeAgentAction(this.activity);
         case 4 -> AgentActivity.invokeAgentRefresh(this.activity);
         case 5 -> AgentActivity.relayFragmentListener38(this.activity);
         case 6 -> AgentActivity.dispatchCancelVoice(this.activity);
         case 7 -> AgentActivity.relayFragmentListener40(this.activity);
         case 8 -> AgentActivity.forwardStressExitConfirm(this.activity);
         case 9 -> AgentActivity.dispatchStartChat(this.activity);
         case 10 -> AgentActivity.relayFragmentListener46(this.activity);
         case 11 -> AgentActivity.onNewChatClick(this.activity);
         case 12 -> AgentActivity.dispatchMedicalRecordUploadTrack553(this.activity);
         case 13 -> AgentActivity.dispatchMedicalRecordUploadTrack554(this.activity);
         case 14 -> AgentActivity.onDrawerClosed(this.activity);
         case 15 -> AgentActivity.onAgentFragmentReady(this.activity);
         case 16 -> AgentActivity.relayFragmentListener8(this.activity);
         case 17 -> AgentActivity.forwardRefresh(this.activity);
         default -> AgentActivity.provideChatHistoryFragment(this.activity);
      };
   }
}
