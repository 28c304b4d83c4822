/*
 * Holds a conversation id, message id and jump-from value along with a kind. When invoked with an
 * Intent, it passes those three values and the Intent to one of two Base52RouteActivity extras
 * methods and returns that method's result.
 */
package unnamed;

import android.content.Intent;

import com.valrera.petpal.activity.Base52RouteActivity;
import kotlin.jvm.functions.Function1;

public final class Base52RouteLauncher implements Function1 {
    public final int kind;
    public final String conversationId;
    public final String jumpFrom;
    public final String messageId;

    public Base52RouteLauncher(String str, String str2, String str3, int i5) {
        this.kind = i5;
        this.conversationId = str;
        this.messageId = str2;
        this.jumpFrom = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i5 = this.kind;
        String str = this.jumpFrom;
        String str2 = this.messageId;
        String str3 = this.conversationId;
        Intent intent = (Intent) obj;
        // Kind 0 selects the group-announcement extras, and every other kind uses the chat-mixed
        // extras.
        switch (i5) {
            case 0:
                return Base52RouteActivity.putGroupAnnouncementExtras(str3, str2, str, intent);
            default:
                return Base52RouteActivity.putChatMixedExtras(str3, str2, str, intent);
        }
    }
}
