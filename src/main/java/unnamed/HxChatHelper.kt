package unnamed

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 环信 IM 消息辅助方法：获取会话管理器、判定未读、标记历史消息已读、加载会话消息。
 * 加载失败时返回空集合。
 */
object HxChatHelper {

    /**
     * 获取环信会话管理器。
     */
    fun getChatManager(): EMChatManager = EMClient.getInstance().chatManager()

    /**
     * 将缓存消息中发送者为 admin 的替换为群主。
     */
    fun replaceAdminSenderWithOwner(groupId: String, cached: List<HxMessageCacheEntity>) {
        // An empty list skips the group lookup. A failed or blank owner lookup leaves every sender
        // unchanged.
        cached.isNotEmpty().takeIf { it }?.let {
            val owner = runCatching { EMClient.getInstance().groupManager().getGroup(groupId)?.owner }.getOrNull()
            if (!owner.isNullOrBlank()) {
                cached.forEach {
                    // Entries are changed in place, and only a sender that equals "admin" exactly
                    // is replaced.
                    if (it.from == "admin") {
                        it.from = owner
                    }
                }
            }
        }
    }

    /**
     * 将下拉历史消息落库，收到的未读消息同时标记为已读。
     */
    fun markHistoryMessageRead(
        targetId: String,
        chatType: HxChatType,
        message: EMMessage
    ): HxMessageCacheEntity? {
        // The message must be saved first; if saving fails, nothing is marked and null is
        // returned.
        if (!HxMessageCacheWriter.saveMessage(targetId, chatType, message)) {
            Logger.reportInvalidResume("下拉历史消息落库失败，无法标记已读")
            return null
        }

        // Converted before marking, so a copy is needed below to carry the read state.
        val cacheEntity = HxMessageConverter.toCacheEntity(message, true)
        // Sent messages, already-read messages and messages with a blank id are returned as
        // converted, without touching the conversation.
        if (isUnreadReceived(message)) {
            val unreadMessageId = message.msgId
            val conversationType = ChatTypeMapper.toEmConversationType(chatType)
            if (conversationType == null) {
                Logger.reportInvalidResume("下拉历史会话类型转换失败，无法标记已读")
                return null
            }
            val conversation = getChatManager().getConversation(targetId, conversationType, true)
            if (conversation == null) {
                Logger.reportInvalidResume("下拉历史本地会话不存在，无法标记已读")
                return null
            }

            // 标记已读后回查本地消息，确认已读状态已写回。
            conversation.markMessageAsRead(unreadMessageId)
            val readMessage = getChatManager().getMessage(message.msgId)
            if (readMessage == null) {
                Logger.reportInvalidResume("下拉历史消息本地查询失败，无法确认已读")
                return null
            }
            if (readMessage.isUnread) {
                Logger.reportInvalidResume("下拉历史消息已读写回后仍为未读")
                return null
            }

            // 返回标记为已读的副本。
            return cacheEntity.copy(isUnreadMessage = false)
        }
        return cacheEntity
    }

    fun isUnreadReceived(message: EMMessage): Boolean {
        return !message.msgId.isBlank() &&
            message.direct() == EMMessage.Direct.RECEIVE &&
            message.isUnread
    }

    /**
     * 加载会话消息
     */
    suspend fun loadConversationMessages(targetId: String, chatType: HxChatType): List<HxMessageCacheEntity> {
        // An empty list is returned both when there is no conversation and when loading fails, so
        // callers cannot tell the two apart.
        val conversation = ConversationResolver.findConversation(targetId, chatType) ?: return emptyList()
        return runCatching {
            withContext(Dispatchers.IO) {
                // The tree's decompiled body of this load (BindCoroutine case 3): no start id and Int.MAX_VALUE as the
                // count, so every local message; group chats get admin senders replaced by the owner.
                val result = conversation.loadMoreMsgFromDB(null, Int.MAX_VALUE).map { HxMessageConverter.toCacheEntity(it, true) }
                if (chatType == HxChatType.GroupChat) replaceAdminSenderWithOwner(targetId, result)
                result
            }
        }.getOrElse { if (it is CancellationException) throw it; emptyList() }
    }

    /**
     * 分页加载会话消息
     */
    suspend fun loadMessagesPage(
        targetId: String,
        chatType: HxChatType,
        startMessageId: Int
    ): List<HxMessageCacheEntity> {
        val conversation = ConversationResolver.findConversation(targetId, chatType) ?: return emptyList()
        return runCatching {
            withContext(Dispatchers.IO) {
                // The tree's decompiled body of this load (ChatTaskContinuation.loadConversationMessages: same
                // (conversation, count, chatType, target) parameters): a null start id loads the newest
                // startMessageId messages, the count; group chats get admin senders replaced by the owner.
                val result = conversation.loadMoreMsgFromDB(null, startMessageId).map { HxMessageConverter.toCacheEntity(it, true) }
                if (chatType == HxChatType.GroupChat) replaceAdminSenderWithOwner(targetId, result)
                result
            }
        }.getOrElse { if (it is CancellationException) throw it; emptyList() }
    }
}
