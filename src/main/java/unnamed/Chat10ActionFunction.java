/*
 * Adapts one callback shape to many Chat10Activity handlers: each instance carries a kind chosen
 * at construction, and invoke() forwards its single argument to the matching static forward method
 * on the stored activity, returning what that method returns.
 */
package unnamed;

import com.valrera.petpal.activity.message.core.Chat10Activity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import kotlin.jvm.functions.Function1;

public final class Chat10ActionFunction implements Function1 {
    public final int kind;
    public final Chat10Activity activity;

    public Chat10ActionFunction(Chat10Activity chat10Activity, int i) {
        this.kind = i;
        this.activity = chat10Activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 11 each select one forwarding call; any other value, including 12, falls to
        // the quote click. The argument is cast to the type that call takes, so a mismatched
        // argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Chat10Activity.forwardMessageStatus(this.activity, (String) obj);
            case 1:
                return Chat10Activity.forwardFailureReason(this.activity, (String) obj);
            case 2:
                return Chat10Activity.forwardCanSelectMessage(this.activity, (MessageChatItemUiEntity) obj);
            case 3:
                return Chat10Activity.forwardLoadMore(this.activity, (Function1) obj);
            case 4:
                return Chat10Activity.forwardMessageLongClick(this.activity, (MessageChatItemUiEntity) obj);
            case 5:
                return Chat10Activity.forwardSelectToggle(this.activity, (MessageChatItemUiEntity) obj);
            case 6:
                return Chat10Activity.forwardFeedClick(this.activity, (String) obj);
            case 7:
                return Chat10Activity.forwardUserCardClick(this.activity, (Msg10UserCardUIEntity) obj);
            case 8:
                return Chat10Activity.forwardPetInfoClick(this.activity, (String) obj);
            case 9:
                return Chat10Activity.forwardWikiClick(this.activity, (String) obj);
            case 10:
                return Chat10Activity.forwardWorkClick(this.activity, (String) obj);
            case 11:
                return Chat10Activity.forwardGoodsClick(this.activity, (String) obj);
            default:
                return Chat10Activity.forwardQuoteClick(this.activity, (MessageChatItemUiEntity) obj);
        }
    }
}
