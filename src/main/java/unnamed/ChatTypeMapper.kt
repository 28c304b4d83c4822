package unnamed

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeResult
import com.valrera.petpal.core.entity.huanxinmsg.HxSilentModeCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxTimeCacheEntity
import com.valrera.petpal.core.entity.message.HxPushType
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

    /** The conversation's notification setting as the SDK returns it, field for field (the inverse of HuanxinSdkManager's remind-type mapping). */
    @JvmStatic
    fun map(result: EMSilentModeResult): HxSilentModeCacheEntity = HxSilentModeCacheEntity(
        isConversationRemindTypeEnabled = result.isConversationRemindTypeEnabled,
        remindType = when (result.remindType) {
            EMPushManager.EMPushRemindType.ALL -> HxPushType.ALL
            EMPushManager.EMPushRemindType.MENTION_ONLY -> HxPushType.MENTION_ONLY
            EMPushManager.EMPushRemindType.NONE -> HxPushType.NONE
            null -> null
        },
        expireTimestamp = result.expireTimestamp,
        silentModeStartTime = result.silentModeStartTime?.let { HxTimeCacheEntity(it.hour, it.minute) },
        silentModeEndTime = result.silentModeEndTime?.let { HxTimeCacheEntity(it.hour, it.minute) },
    )
}
