/*
 * Adapts three static GroupChatMoreActivity handlers to one single-argument Kotlin function chosen
 * by type. Type 0 casts the value to String for memberClick, 1 casts it to Boolean for
 * onStateChanged, and any other type casts it to Boolean for onSettingChanged.
 */
package unnamed;

import com.valrera.petpal.activity.message.GroupChatMoreActivity;
import kotlin.jvm.functions.Function1;

public final class GroupChatMoreCallback implements Function1 {
   public final int type;
   public final GroupChatMoreActivity activity;

   public GroupChatMoreCallback(GroupChatMoreActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            return GroupChatMoreActivity.memberClick(this.activity, (String)value);
         case 1:
            return GroupChatMoreActivity.onStateChanged(this.activity, (Boolean)value);
         default:
            return GroupChatMoreActivity.onSettingChanged(this.activity, (Boolean)value);
      }
   }
}
