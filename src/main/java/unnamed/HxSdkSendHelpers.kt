package unnamed

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_SEND_EXCEPTION
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.GroupReadReceiptLocalPropertyUtil
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageListResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

/** Send-path logging of HuanxinSdkManager (message id, type and target of each SDK send call). */
object MessageTracer {
    private const val TAG = "HuanxinSDKManager"

    fun traceBefore(message: EMMessage, action: String) {
        PplogHelper.debug(TAG, "#准备#$action，msgId=${message.msgId}，type=${message.type}，to=${message.to}")
    }

    fun traceAfter(message: EMMessage, action: String) {
        PplogHelper.debug(TAG, "#已调用#$action，msgId=${message.msgId}")
    }

    fun traceError(action: String, message: EMMessage, error: Throwable) {
        PplogHelper.errorWithThrowable(TAG, "#异常#$action，msgId=${message.msgId}", error)
    }
}

/** Makes sure the local conversation of a message being sent exists (created when missing). */
class ConversationPrepareTask(
    private val conversationId: String,
    private val chatType: HxChatType?,
) : Runnable {
    override fun run() {
        val conversationType = ChatTypeMapper.toEmConversationType(chatType) ?: return
        runCatching { EMClient.getInstance().chatManager().getConversation(conversationId, conversationType, true) }
    }
}

/** Resumes a send with the message id on success, or MSG_SEND_EXCEPTION carrying the SDK's code and text. */
class SendStatusCallback(
    private val message: EMMessage,
    private val continuation: CancellableContinuation<ResultEntity>,
) : EMCallBack {
    override fun onSuccess() {
        if (continuation.isActive) continuation.resume(ResultEntity(true, code = 0, data = message.msgId))
    }

    override fun onError(code: Int, error: String?) {
        if (continuation.isActive) {
            continuation.resume(MSG_SEND_EXCEPTION.copy(errorDevMessage = "code=$code, ${error.orEmpty()}", code = code))
        }
    }
}

/** Attribute writing and sending of messages HuanxinSdkManager builds itself (combined and forwarded records). */
object MessageSendHelper {

    /**
     * The sender's profile as the userInfo attribute, with the keys and rules of the app's other messages: only
     * non-blank texts, a positive level and a non-zero vip status; omitted when nothing qualifies.
     */
    fun applySenderAttributes(
        message: EMMessage,
        senderName: String,
        senderAvatar: String,
        senderTitle: String,
        senderRole: Int,
        senderExtra: String,
        senderLevel: Int,
    ) {
        val userInfo = JSONObject()
        if (senderName.isNotBlank()) userInfo.put("nickname", senderName)
        if (senderAvatar.isNotBlank()) userInfo.put("avatarURL", senderAvatar)
        if (senderExtra.isNotBlank()) userInfo.put("userId", senderExtra)
        if (senderLevel > 0) userInfo.put("currentLevel", senderLevel)
        if (senderTitle.isNotBlank()) userInfo.put("headPicUrl", senderTitle)
        if (senderRole != 0) userInfo.put("vipStatus", senderRole)
        if (userInfo.length() > 0) message.setAttribute("userInfo", userInfo)
    }

    /** Copies one ext value with the setter of its type; other values are stored as text. */
    fun putAttribute(message: EMMessage, key: String, value: Any?) {
        when (value) {
            null -> Unit
            is String -> message.setAttribute(key, value)
            is Boolean -> message.setAttribute(key, value)
            is Int -> message.setAttribute(key, value)
            is Long -> message.setAttribute(key, value)
            is Double -> message.setAttribute(key, value)
            is JSONObject -> message.setAttribute(key, value)
            is JSONArray -> message.setAttribute(key, value)
            else -> message.setAttribute(key, value.toString())
        }
    }

    /** Sends a message already saved locally and waits for the SDK's result. */
    suspend fun sendSavedMessage(message: EMMessage, msgId: String): ResultEntity {
        return suspendCancellableCoroutine { continuation ->
            try {
                message.setMessageStatusCallback(SendStatusCallback(message, continuation))
                MessageTracer.traceBefore(message, "sendSavedMessage")
                EMClient.getInstance().chatManager().sendMessage(message)
            } catch (e: Exception) {
                MessageTracer.traceError("sendSavedMessage", message, e)
                if (continuation.isActive) continuation.resume(MSG_SEND_EXCEPTION.copy(data = msgId))
            }
        }
    }
}

/** The SDK message of a cache entity (HxMessageConverter builds it) and the local state it carries. */
object EmMessageFactory {

    fun fromCacheEntity(entity: HxMessageCacheEntity, chatType: HxChatType?): EMMessage? =
        runCatching { HxMessageConverter.createEMMessage(entity, chatType) }.getOrNull()

    /** The entity's group read-receipt flag and local receipt property, written as HxMessageConverter reads them. */
    fun copyLocalState(entity: HxMessageCacheEntity, message: EMMessage) {
        if (entity.chatType == HxChatType.GroupChat && entity.needReceipt) message.setAttribute("needReceipt", true)
        val ext = HashMap<String, Any>()
        GroupReadReceiptLocalPropertyUtil.writeToExt(ext, entity.groupReadReceiptLocalProperty)
        ext.forEach { (key, value) -> putAttribute(message, key, value) }
    }

    private fun putAttribute(message: EMMessage, key: String, value: Any) = MessageSendHelper.putAttribute(message, key, value)
}

/** The local conversation list as the app's conversation entities (newest first, as the SDK sorts them). */
object MessageListLoader {

    private fun toEntity(conversation: EMConversation): HxConversationCacheEntity {
        val type = ChatTypeMapper.toHxChatType(conversation.type)
        val id = conversation.conversationId()
        val last = conversation.lastMessage
        val lastText = last?.let { runCatching { HxMessageConverter.getMessageText(it) }.getOrDefault("") }.orEmpty()
        return HxConversationCacheEntity(
            conversationId = id,
            type = type,
            privateUserId = if (type == HxChatType.Chat) id else "",
            groupId = if (type == HxChatType.GroupChat) id else "",
            unreadCount = conversation.unreadMsgCount,
            latestMessageTimestamp = last?.msgTime ?: 0L,
            latestMessageContent = lastText,
            latestMessagePureContent = lastText,
            latestMessageSenderId = last?.from.orEmpty(),
            isTop = conversation.isPinned,
        )
    }

    private fun sortedConversations(): List<EMConversation> =
        runCatching { EMClient.getInstance().chatManager().allConversationsBySort }.getOrNull().orEmpty()

    /**
     * One page of conversations after the one whose id is cursor (from the start for a blank cursor); a non-blank
     * conversationId asks for that conversation only. The next cursor is the last id of the page.
     */
    fun loadPage(pageSize: Int, conversationId: String, cursor: String): HxMessageListResult {
        var all = sortedConversations()
        if (conversationId.isNotBlank()) all = all.filter { it.conversationId() == conversationId }
        val start = if (cursor.isBlank()) 0 else all.indexOfFirst { it.conversationId() == cursor } + 1
        val page = all.drop(start.coerceAtLeast(0)).take(pageSize.coerceAtLeast(1))
        val hasMore = start.coerceAtLeast(0) + page.size < all.size
        return HxMessageListResult(pageSize, page.lastOrNull()?.conversationId(), page.map { toEntity(it) }, true, null, hasMore)
    }

    /** Every local conversation whose id contains keyword (all for a blank keyword). */
    fun loadAll(keyword: String): List<HxConversationCacheEntity> =
        sortedConversations().filter { keyword.isBlank() || it.conversationId().contains(keyword) }.map { toEntity(it) }
}

/** Member ids of a group as the SDK knows them locally. */
object RemoteListSource {

    fun fetchAll(groupId: String): List<String> =
        EMClient.getInstance().groupManager().getGroup(groupId)?.members.orEmpty()

    /** The first pageSize member ids after cursor (a member id; blank starts at the beginning) and the next cursor. */
    fun fetchPage(pageSize: Int, groupId: String, cursor: String): Pair<List<String>, String?> {
        val members = fetchAll(groupId)
        val start = if (cursor.isBlank()) 0 else members.indexOf(cursor) + 1
        val page = members.drop(start.coerceAtLeast(0)).take(pageSize.coerceAtLeast(1))
        return Pair(page, page.lastOrNull())
    }
}
