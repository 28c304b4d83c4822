/*
 * Adapts six chat click handlers of Chat10Activity into one two-argument Kotlin function, so one
 * class can serve as any of these listeners. The kind fixed at construction chooses which static
 * forward method receives the activity and the two arguments, cast to that handler's types.
 */
package unnamed;

import com.valrera.petpal.activity.message.core.Chat10Activity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import kotlin.jvm.functions.Function2;

public final class ChatActivityCallback implements Function2 {
    public final Chat10Activity activity;
    public final int kind;

    public ChatActivityCallback(Chat10Activity chat10Activity, int i) {
        this.kind = i;
        this.activity = chat10Activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Chat10Activity activity = this.activity;
        // Kinds 0 to 4 each map to one handler. Any other kind, including negatives, is not
        // rejected: it goes to the file-click handler, and the casts throw ClassCastException if
        // the arguments are not a message item and a file entity.
        switch (i) {
            case 0:
                return Chat10Activity.forwardImageClick(activity, (MessageChatItemUiEntity) obj, (Msg12ImageUIEntity) obj2);
            case 1:
                return Chat10Activity.forwardBrowserOpen(activity, (MessageChatItemUiEntity) obj, (String) obj2);
            case 2:
                return Chat10Activity.forwardItemUserClick(activity, (MessageChatItemUiEntity) obj, (Boolean) obj2);
            case 3:
                return Chat10Activity.forwardVoiceClick(activity, (String) obj, (String) obj2);
            case 4:
                return Chat10Activity.forwardPetReportClick(activity, (String) obj, (String) obj2);
            default:
                return Chat10Activity.forwardFileClick(activity, (MessageChatItemUiEntity) obj, (Msg15FileUIEntity) obj2);
        }
    }
}
