/*
 * Single-argument callback that, by variant, either fills a route Intent with a text and a flag
 * through one of three Base52RouteActivity helpers, or stores them on a chat message as voice-text
 * attributes.
 */
package unnamed;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.valrera.petpal.activity.Base52RouteActivity;
import com.hyphenate.chat.EMMessage;

public final class RouteIntentCallback implements Function1 {
   public final int variant;
   public final String text;
   public final boolean visible;

   public RouteIntentCallback(int variant, String text, boolean visible) {
      this.variant = variant;
      this.text = text;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      EMMessage message;
      switch(this.variant) {
      case 0:
         // Variants 0 to 2 return whatever the helper returns for the Intent.
         result = Base52RouteActivity.putChatPrivateChatExtras(this.text, this.visible, (Intent)value);
         break;
      case 1:
         result = Base52RouteActivity.putReceivePatientsExtras(this.text, this.visible, (Intent)value);
         break;
      case 2:
         result = Base52RouteActivity.putOtherTalkUserCenterExtras(this.text, this.visible, (Intent)value);
         break;
      default:
         message = (EMMessage)value;
         message.setAttribute("voiceText", this.text);
         message.setAttribute("voiceTextVisible", this.visible);
         message.setAttribute("voiceTextStatus", "");
         // The message branch returns Unit, not the message, after setting the text, the flag and
         // a status attribute.
         return Unit.INSTANCE;
      }

      return result;
   }
}
