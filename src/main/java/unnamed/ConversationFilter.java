/*
 * Acts as a Function1 over EMConversation items, where a fixed mode chooses what each call
 * returns. Mode 0 returns the conversation name and mode 2 returns its avatar, both through
 * ConversationInfoHelper with the shared map. Mode 1, and any other value, returns the silent-mode
 * cache entry stored under the conversation's id.
 */
package unnamed;

import com.valrera.petpal.core.entity.huanxinmsg.HxSilentModeCacheEntity;
import com.hyphenate.chat.EMConversation;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ConversationFilter implements Function1 {
    public final int mode;
    public final Map silentModeCache;

    public ConversationFilter(Map map, int mode) {
        this.mode = mode;
        this.silentModeCache = map;
    }

    @Override
    public final Object invoke(Object item) {
        int mode = this.mode;
        Map map = this.silentModeCache;
        EMConversation conversation = (EMConversation) item;
        // Every value other than 0, 1 and 2 falls to default and behaves like 1; for example, mode
        // 3 returns the cache entry.
        switch (mode) {
            case 0:
                conversation.getClass();
                ConversationInfoHelper nameHelper = ConversationInfoHelper.INSTANCE;
                return nameHelper.getConversationName(conversation, map);
            case 1:
                conversation.getClass();
                // Returns null when the map has no entry for this conversationId. Each branch
                // dereferences conversation, so a null item throws NullPointerException.
                return (HxSilentModeCacheEntity) map.get(conversation.conversationId());
            case 2:
                conversation.getClass();
                ConversationInfoHelper avatarHelper = ConversationInfoHelper.INSTANCE;
                return avatarHelper.getConversationAvatar(conversation, map);
            default:
                conversation.getClass();
                return (HxSilentModeCacheEntity) map.get(conversation.conversationId());
        }
    }
}
