package unnamed

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.valrera.petpal.core.entity.message.HxChatType

/** Maps between the app's HxChatType and the chat SDK's chat/conversation types; UNKNOWN has no SDK type (null). */
object ChatTypeMapper {

    fun toHxChatType(type: EMConversation.EMConversationType?): HxChatType = when (type) {
        EMConversation.EMConversationType.Chat -> HxChatType.Chat
        EMConversation.EMConversationType.GroupChat -> HxChatType.GroupChat
        EMConversation.EMConversationType.ChatRoom -> HxChatType.ChatRoom
        else -> HxChatType.UNKNOWN
    }

    fun toEmChatType(chatType: HxChatType?): EMMessage.ChatType? = when (chatType) {
        HxChatType.Chat -> EMMessage.ChatType.Chat
        HxChatType.GroupChat -> EMMessage.ChatType.GroupChat
        HxChatType.ChatRoom -> EMMessage.ChatType.ChatRoom
        else -> null
    }

    fun toEmConversationType(chatType: HxChatType?): EMConversation.EMConversationType? = when (chatType) {
        HxChatType.Chat -> EMConversation.EMConversationType.Chat
        HxChatType.GroupChat -> EMConversation.EMConversationType.GroupChat
        HxChatType.ChatRoom -> EMConversation.EMConversationType.ChatRoom
        else -> null
    }
}
