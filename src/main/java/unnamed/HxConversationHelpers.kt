package unnamed

import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType

/** Local conversation lookups of HuanxinSdkManager. */
object ConversationResolver {

    /** The chat type of the local conversation with this id; null when there is none or its type is unknown. */
    fun resolveChatType(conversationId: String): HxChatType? {
        val conversation = runCatching { EMClient.getInstance().chatManager().getConversation(conversationId) }.getOrNull()
            ?: return null
        return ChatTypeMapper.toHxChatType(conversation.type).takeIf { it != HxChatType.UNKNOWN }
    }

    /** The local conversation of this id and type, not created when missing. */
    fun findConversation(conversationId: String, chatType: HxChatType): EMConversation? {
        val conversationType = ChatTypeMapper.toEmConversationType(chatType) ?: return null
        return EMClient.getInstance().chatManager().getConversation(conversationId, conversationType, false)
    }
}

/** Chat-manager reads of HuanxinSdkManager: the local messages of a conversation as cache entities. */
object ChatManagerHelper {

    fun chatManager(): EMChatManager = EMClient.getInstance().chatManager()

    fun loadConversationMessages(conversationId: String, chatType: HxChatType): List<HxMessageCacheEntity> {
        val conversation = ConversationResolver.findConversation(conversationId, chatType) ?: return emptyList()
        return conversation.allMessages.map { HxMessageConverter.toCacheEntity(it, true) }
    }

    /** The newest count messages, oldest first. */
    fun loadLatestMessages(conversationId: String, chatType: HxChatType, count: Int): List<HxMessageCacheEntity> {
        val conversation = ConversationResolver.findConversation(conversationId, chatType) ?: return emptyList()
        return conversation.allMessages.takeLast(count.coerceAtLeast(0)).map { HxMessageConverter.toCacheEntity(it, true) }
    }
}
