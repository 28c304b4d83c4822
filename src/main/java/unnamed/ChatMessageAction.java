/*
 * Deferred zero-argument call. When invoked, it either asks a ChatMessageDisplayCoordinator to
 * display or refresh a message, or asks a Base61MoreOperationActivity to build a share image for a
 * feed detail. The constructor used decides which objects the shared fields hold, and invoke casts
 * them back by index.
 */
package unnamed;

import com.valrera.petpal.activity.Base61MoreOperationActivity;
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity;
import kotlin.jvm.functions.Function0;

public final class ChatMessageAction implements Function0 {

    /**
     * 0 selects displayMessage and 1 selects refreshMessage. The activity constructor forces 2,
     * which lands in the default branch.
     */
    public final int index;
    /**
     * Holds the HxChatType for coordinator actions, or the FeedDetailNetEntity for the share
     * action.
     */
    public final Object type;
    public final String first;
    public final String second;
    public final Object target;

    /**
     * The index must be 0 or 1 here. Any other value routes invoke to the share branch, where
     * casting the coordinator to Base61MoreOperationActivity throws ClassCastException.
     */
    public ChatMessageAction(ChatMessageDisplayCoordinator displayCoordinator, String string, String string2, HxChatType chatType, int index) {
        this.index = index;
        this.target = displayCoordinator;
        this.first = string;
        this.second = string2;
        this.type = chatType;
    }

    public ChatMessageAction(Base61MoreOperationActivity activity, FeedDetailNetEntity detail, String str, String str2) {
        this.index = 2;
        this.target = activity;
        this.type = detail;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke() {
        // Returns whatever the chosen static helper returns, so the result type depends on the
        // branch.
        switch (this.index) {
            case 0:
                return ChatMessageDisplayCoordinator.displayMessage(
                        (ChatMessageDisplayCoordinator) this.target,
                        this.first,
                        this.second,
                        (HxChatType) this.type);
            case 1:
                return ChatMessageDisplayCoordinator.refreshMessage(
                        (ChatMessageDisplayCoordinator) this.target,
                        this.first,
                        this.second,
                        (HxChatType) this.type);
            default:
                return Base61MoreOperationActivity.onGenerateShareImageClick(
                        (Base61MoreOperationActivity) this.target,
                        (FeedDetailNetEntity) this.type,
                        this.first,
                        this.second);
        }
    }
}
