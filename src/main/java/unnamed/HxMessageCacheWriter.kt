/*
 * Writes, rewrites and reads back messages in the chat SDK's local store, and derives notification
 * text from them. recallMessage takes a cache entity (given, or rebuilt from the stored SDK
 * message) and builds a fresh SDK message from it with HxMessageConverter. It stamps that message
 * with the original id and a recalled flag, then swaps it into the one-to-one conversation.
 * saveMessage, modifyMessage and setMessageStatus work through chatManager and turn any thrown
 * error into false. buildNotificationCache derives a sender name, a preview and a system flag from
 * one message. resendMedicalMessage turns the SDK's send callback into a suspend result bounded by
 * 30 seconds.
 */
package unnamed

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_SEND_CALLBACK_TIMEOUT
import com.valrera.petpal.core.entity.error.MSG_SEND_LOCAL_MESSAGE_NOT_FOUND
import com.valrera.petpal.core.entity.error.MSG_SEND_NOT_LOGGED_IN
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.message.EMMessageNotificationCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds
import kotlin.Unit

/**
 * Holds no backing fields; the chat manager is looked up again from EMClient on every access, so
 * calls need the client to be initialized.
 */
object HxMessageCacheWriter {
    /**
     * Replaces a stored message with a recalled copy under the same msgId. Returns true only when
     * the insert into the target conversation succeeds. Blank ids, no resolvable entity, a failed
     * build, an id mismatch, an unmapped conversation type or any thrown error all give false.
     */
    fun recallMessage(
        conversationId: String,
        messageId: String,
        entity: HxMessageCacheEntity?,
    ): Boolean {
        // Blank ids cannot address a stored message, so nothing is looked up or written.
        if (conversationId.isBlank() || messageId.isBlank()) return false

        // The caller's entity wins; otherwise the stored SDK message is converted and marked
        // acked, and with neither the recall is abandoned.
        val cached = entity ?: getMessage2(messageId)?.let { clientMessage ->
            val snapshot = HxMessageConverter.toCacheEntity(clientMessage).apply { isAcked = true }
            snapshot
        } ?: return false

        val currentUserId = EMClient.getInstance().getCurrentUser().orEmpty() // 当前登录用户

        val isOutbound = cached.direction == HxMessageDirection.OUT // 是否是发出的消息

        // 消息接收方：发出的消息取 sendTargetIdByNet，收到的消息优先取当前用户，均兜底到 conversationId
        val targetId =
            if (isOutbound) {
                // Example: an outbound message in conversation "u2" with a blank sendTargetIdByNet
                // targets "u2"; an inbound one with current user "u1" targets "u1".
                cached.sendTargetIdByNet.ifBlank { conversationId }
            } else if (currentUserId.isNotBlank()) {
                currentUserId
            } else {
                cached.sendTargetIdByNet.ifBlank { conversationId }
            }

        val traceId = // clientTraceId（兜底到 messageId）
            cached.clientTraceId.ifBlank { messageId }

        // The copy forces one-to-one chat type and the resolved ids, so the rebuilt message
        // addresses this conversation whatever the cache held.
        val built =
            HxMessageConverter.createEMMessage(
                cached.copy(
                    clientTraceId = traceId,
                    conversationId = conversationId,
                    sendTargetIdByNet = targetId,
                    chatType = HxChatType.Chat,
                ),
                chatType = HxChatType.Chat,
            )

        // 以撤回状态重写本地消息；msgId 与原消息不一致时放弃
        val message =
            built?.also { recalled ->
                val from = cached.from.takeUnless { it.isBlank() }
                // Setter failures are swallowed here, so a partly stamped message still reaches
                // the msgId check below.
                runCatching {
                    // When cached.from is blank, the sender falls back to the current user for
                    // outbound messages and to the conversation id for inbound ones.
                    val sender = from ?: if (isOutbound) currentUserId else conversationId
                    recalled.setChatType(ChatTypeMapper.toEmChatType(HxChatType.Chat) ?: EMMessage.ChatType.Chat)
                    recalled.setDirection(if (isOutbound) EMMessage.Direct.SEND else EMMessage.Direct.RECEIVE)
                    recalled.setTo(targetId)
                    recalled.setFrom(sender)
                    // Reusing the original id is what lets the removeMessage calls below drop the
                    // old copy before the recalled one is inserted.
                    recalled.setMsgId(messageId)
                    // A zero or negative cached timestamp is replaced by the current time.
                    recalled.setMsgTime(cached.timestamp.takeIf { it > 0 } ?: System.currentTimeMillis())
                    recalled.setStatus(EMMessage.Status.SUCCESS)
                    // buildNotificationCache reads this attribute to render a recall preview
                    // instead of the normal content.
                    recalled.setAttribute("isMessageRecalled", true)
                }
            }?.takeIf { it.msgId == messageId } ?: return false

        val msgId = messageId
        // A chat type the mapper cannot convert ends the recall with false before anything is
        // removed.
        val chatType = ChatTypeMapper.toEmConversationType(HxChatType.Chat) ?: return false

        // Looked up before any removal so the message's current conversation can still be read
        // from it.
        val existed = getMessage2(msgId)
        val oldConversationId = existed?.conversationId().orEmpty()
        // Asked to create the conversation if absent, so a recall into a conversation that does
        // not exist yet still has a place to land.
        val emConversation = chatManager.getConversation(conversationId, chatType, true) ?: return false
        // Order matters: remove the message from any other conversation, then from this one, then
        // insert, so this id ends up stored only as the recalled copy.
        return runCatching {
            // 从原消息所在的其它会话中移除
            if (oldConversationId.isBlank().not() && oldConversationId != conversationId) { chatManager.getConversation(oldConversationId, chatType, false)?.removeMessage(msgId) }
            // 移除当前会话里的旧消息，再插入撤回后的消息
            emConversation.removeMessage(msgId)
            // The result is the insert's own outcome; a throw anywhere in the block becomes false.
            val ok = emConversation.insertMessage(message)
            ok
        }.getOrElse { false }
    }

    val chatManager: EMChatManager get() = EMClient.getInstance().chatManager()

    /**
     * Looks up a stored message by id; a thrown lookup and a miss both become null.
     */
    fun getMessage2(messageId: String): EMMessage? {
        runCatching { chatManager.getMessage(messageId) }.getOrNull()?.let { return@getMessage2 it }
        return null
    }

    /**
     * Inserts a message unless one with the same non-blank msgId is already stored, which counts
     * as success, so repeated calls do not duplicate it. An unmapped chat type, a null
     * conversation, a failed insert or a throw gives false.
     */
    fun saveMessage(
        conversationId: String,
        chatType: HxChatType,
        message: EMMessage,
    ): Boolean {
        // 转换会话类型：
        val clientChatType = ChatTypeMapper.toEmConversationType(chatType) ?: return false
        return runCatching {
            // A blank msgId skips the duplicate check and always goes to insert.
            if (message.msgId.isBlank().not() &&
                chatManager.getMessage(message.msgId) != null
            ) { return@runCatching true }

            val conversation =
                chatManager.getConversation(conversationId, clientChatType, true)
            // Comparing with true makes a null conversation count as not persisted.
            val persisted = conversation?.insertMessage(message) == true
            persisted
        }.getOrElse { false }
    }

    /**
     * Builds the notification entity from the sender name, the preview text, the system flag and
     * the chat type mapped from the SDK type.
     */
    fun buildNotificationCache(message: EMMessage): EMMessageNotificationCacheEntity {
        // 提取发送者名字（优先从 userInfo，语音通话兜底读取 ease_chat_uikit_user_info，再回退到 nickname/from）
        val senderName =
            runCatching {
                // userInfo that is not valid JSON throws inside runCatching and falls through to
                // the next source, the same as a blank nickname.
                val userInfo = message.ext().get("userInfo")?.toString().orEmpty()
                if (userInfo.isBlank().not()) { JSONObject(userInfo).optString("nickname").takeIf { !it.isBlank() } } else { null }
            }.getOrNull() ?: run {
                // ease_chat_uikit_user_info.nickname
                if (HxMessageConverter.getContentType(message) == HxMessageContentType.VOICE_CALL) { runCatching { message.ext().get("ease_chat_uikit_user_info")?.toString().orEmpty() }.getOrNull()?.takeIf { !it.isBlank() }?.let { raw ->
                    val nick = runCatching { JSONObject(raw).optString("nickname") }.getOrNull().orEmpty()
                    // Only voice-call messages consult the UI kit's user info; a non-blank
                    // nickname there returns from the block at once. The last fallback differs: an
                    // ext nickname is used even when blank, and only a missing one falls back to
                    // message.from.
                    if (nick.isBlank().not()) { nick } else { null }
                } } else { null }?.let { return@run it }

                // nickname，最后回退到 from
                (
                    runCatching { message.ext().get("nickname")?.toString() }
                        .getOrNull()
                        ?: runCatching { message.from }.getOrDefault("")
                )
            }

        // The chat type is mapped once and reused by the recall check and the returned entity.
        return (
            HxMessageConverter.toHxChatType(message.chatType)
        ).let { chatType ->
            // 解析会话类型（用于群/单聊区分）

            val isRevoke = // 判断是否撤回消息
                run {
                    // Recall text is produced only for one-to-one chats; group messages always get
                    // the normal preview. The first source is a custom "system" event whose action
                    // is recallMessage.
                    if (chatType == HxChatType.Chat) {
                        val body = message.body as? EMCustomMessageBody
                        if (body != null &&
                            body.event() == "system"
                        ) {
                            val params = body.params.orEmpty()
                            val action = params["action"].orEmpty()
                            if (action == "recallMessage") {
                                val myUserId = EMClient.getInstance().currentUser.orEmpty()
                                val actUserId = params["actUserId"].orEmpty()
                                // actUserId decides which recall text is shown. Example: actUserId
                                // "u1" with current user "u1" gives the self-recall text. With no
                                // logged-in user and no actUserId, both sides become "" and the
                                // message also counts as recalled by self.
                                val recallText = if (actUserId == myUserId) "你撤回了一条消息" else "对方撤回一条消息"
                                return@run recallText
                            }
                        }
                    }
                    null
                } ?: run { // 1) 系统自定义事件撤回

                    // 2) ext 标记撤回（单聊）/ 3) 自己发出或 direct=SEND 时为“你撤回了一条消息”

                    val ext = message.ext()
                    // isRecall is read only when isMessageRecalled is absent. Example: Number 1
                    // and String "TRUE" count as recalled, while String "1" does not, since
                    // toBoolean accepts only "true" ignoring case.
                    val value = ext["isMessageRecalled"] ?: ext["isRecall"]
                    val recalledByExt =
                        when (value) {
                            is Boolean -> value
                            is Number -> value.toInt() != 0
                            is String -> value.toBoolean()
                            else -> false
                        }

                    if (recalledByExt && chatType == HxChatType.Chat) {
                        val myUserId = EMClient.getInstance().currentUser.orEmpty()
                        // Either a from matching the current user or the SEND direction counts as
                        // sent by me. So outbound messages rewritten by recallMessage render the
                        // self-recall text.
                        val isSentByMe = message.from == myUserId || runCatching { message.direct() == EMMessage.Direct.SEND }.getOrDefault(false)

                        if (!isSentByMe) return@run "对方撤回一条消息"

                        return@run "你撤回了一条消息"
                    } else {
                        null
                    }
                }

            val preview = // 推导消息预览内容（撤回优先，避免走普通预览分支）
                run {
                    // 非撤回类消息：按正常内容类型生成预览

                    if (isRevoke != null) { return@run isRevoke }

                    when (
                        HxMessageConverter.getContentType(message)
                    ) {
                        // A TEXT message whose body is not a text body previews as an empty
                        // string.
                        HxMessageContentType.TEXT -> (
                            (message.body as? EMTextMessageBody)?.message.orEmpty()
                        )

                        HxMessageContentType.IMAGE -> "[图片]"
                        HxMessageContentType.VOICE -> "[语音]"
                        HxMessageContentType.VOICE_CALL -> "[语音通话]"
                        HxMessageContentType.CMD_VOICE_CALL -> "[语音通话]"
                        // The file name is appended only when non-blank; otherwise the bare file
                        // label is used.
                        HxMessageContentType.FILE ->
                            (message.body as? EMFileMessageBody)
                                ?.fileName
                                ?.takeIf { !it.isBlank() }
                                ?.let { "[文件] $it" }
                                ?: "[文件]"

                        HxMessageContentType.MEDICAL_END -> "问诊结束"
                        HxMessageContentType.GROUP_INVITE -> "邀请你加入群聊"
                        HxMessageContentType.WORK -> "分享[作品]"
                        HxMessageContentType.USER_CARD -> "分享[用户名片]"
                        HxMessageContentType.PET_CARD -> "分享[宠物名片]"
                        HxMessageContentType.FEED_CARD -> "分享[动态]"
                        HxMessageContentType.WIKI -> "分享[养宠百科]"
                        HxMessageContentType.GOODS -> "分享[商品]"
                        HxMessageContentType.MERGE_FORWARD -> { "[聊天记录]" }

                        HxMessageContentType.SYSTEM, HxMessageContentType.CMD_UNKNOWN -> { "[系统消息]" }

                        // 未识别类型：按 SDK 消息类型处理，自定义消息按 event 或从 params/ext 兜底取文本
                        HxMessageContentType.UNKNOWN ->
                            when (message.type) {
                                // Known events map to fixed labels. Other events take the first
                                // non-null of the params content, text, message, title and desc.
                                // If that value is blank, the first non-blank ext value under the
                                // same keys is used, else "". Example: params content="" and
                                // text="hi" picks content, which is blank, so ext is searched and
                                // "hi" is never used.
                                EMMessage.Type.CUSTOM -> {
                                    val body = message.body as? EMCustomMessageBody
                                    if (body == null) {
                                        ""
                                    } else {
                                        val event = body.event().orEmpty()
                                        val params = body.params.orEmpty()
                                        when (event) {
                                            "groupInvite" -> "邀请你加入群聊"
                                            "goods" -> "分享[商品]"
                                            "wiki" -> "分享[养宠百科]"
                                            "work" -> "分享[作品]"
                                            "file" ->
                                                params["fileName"]
                                                    ?.takeIf { !it.isBlank() }
                                                    ?.let { "分享[文件] $it" }
                                                    ?: "分享[文件]"

                                            "feed" -> "分享[动态]"
                                            "user" -> "分享[用户名片]"
                                            "pet" -> "分享[宠物名片]"
                                            else -> null
                                        } ?: (
                                            params["content"]
                                                ?: params["text"]
                                                ?: params["message"]
                                                ?: params["title"]
                                                ?: params["desc"]
                                                ?: ""
                                        ).takeIf { !it.isBlank() } ?: (
                                            listOf("content", "text", "message", "title", "desc").firstNotNullOfOrNull { key ->
                                                runCatching { message.ext()[key]?.toString() }.getOrNull()?.takeIf { !it.isBlank() }
                                            }
                                        ) ?: ""
                                    }
                                }

                                // The address is appended only when non-blank.
                                EMMessage.Type.LOCATION -> {
                                    (message.body as? EMLocationMessageBody)
                                        ?.address
                                        ?.takeIf { !it.isBlank() }
                                        ?.let { "[位置] $it" }
                                        ?: "[位置]"
                                }

                                EMMessage.Type.VIDEO -> { "[视频]" }

                                else -> ""
                            }
                    }
                }

            // Only two cases count as system: a command message whose content type is CMD_UNKNOWN,
            // and a custom message whose event is "system". A content type of SYSTEM alone does
            // not set the flag.
            val isSystem = // 是否系统消息：未识别的命令消息，或 event 为 system 的自定义消息
                run {
                    if (message.type ==
                        EMMessage.Type.CMD
                    ) {
                        HxMessageConverter.getContentType(message) ==
                            HxMessageContentType.CMD_UNKNOWN
                    } else if (message.type ==
                        EMMessage.Type.CUSTOM
                    ) {
                        val evt =
                            (
                                message.body as? EMCustomMessageBody
                            )?.event().orEmpty()
                        evt == "system"
                    } else {
                        false
                    }
                }

            // Arguments are positional: sender name, preview, system flag, chat type.
            EMMessageNotificationCacheEntity(
                senderName,
                preview,
                isSystem,
                chatType,
            )
        }
    }

    /**
     * Lets the caller mutate the stored message, then persists it. A missing message, or a throw
     * from the lookup, the modifier or the update, gives false.
     */
    fun modifyMessage(
        messageId: String,
        modifier: (EMMessage) -> Unit,
    ): Boolean =
        runCatching {
            val message = chatManager.getMessage(messageId) ?: return@runCatching false
            modifier(message)
            chatManager.updateMessage(message)
            true
        }.getOrDefault(false)

    /**
     * Writes the failure-reason attribute on every call. The reason is kept only for FAIL and
     * cleared to "" for any other status, so a stale reason does not survive a later success.
     */
    fun setMessageStatus(
        messageId: String,
        status: EMMessage.Status,
        messageFailedReason: String?,
    ): Boolean =
        runCatching {
            val message = chatManager.getMessage(messageId) ?: return@runCatching false
            message.setAttribute(
                "messageFailedReason",
                if (status == EMMessage.Status.FAIL) {
                    messageFailedReason ?: ""
                } else {
                    ""
                },
            )
            message.setStatus(status)
            chatManager.updateMessage(message)
            true
        }.getOrDefault(false)

    /**
     * Resends a stored message and suspends until the SDK reports an outcome. Not logged in,
     * message not found and a 30-second timeout each map to their own result entity.
     */
    suspend fun resendMedicalMessage(messageId: String): ResultEntity {
        if (!EMClient.getInstance().isLoggedInBefore()) return MSG_SEND_NOT_LOGGED_IN
        val message =
            runCatching { chatManager.getMessage(messageId) }.getOrNull() ?: return MSG_SEND_LOCAL_MESSAGE_NOT_FOUND

        // 失败消息重置为 CREATE 后再发送
        if (message.status() == EMMessage.Status.FAIL) {
            // The failed message is reset to CREATE and stored before the resend.
            message.setStatus(EMMessage.Status.CREATE)
            runCatching { chatManager.updateMessage(message) }
        }

        val oldId = message.ext()["medicalId"]?.toString()
        message.setAttribute("medicalId", oldId)
        runCatching { chatManager.updateMessage(message) }
        // Shared by both resume lambdas so only the first of success, error or send exception
        // resumes the coroutine.
        val sent = AtomicBoolean(false)

        // If no callback arrives within 30 seconds, withTimeoutOrNull cancels the wait and returns
        // null, which becomes the timeout result.
        return withTimeoutOrNull(30_000L.milliseconds) {
            suspendCancellableCoroutine { cont ->
                val resumeSuccessOnce = {
                    if (sent.compareAndSet(false, true) && cont.isActive) {
                        // On success the result carries the message's msgId as its data.
                        cont.resume(ResultEntity(true, code = 0, data = message.msgId))
                    }
                }
                val resumeErrorOnce = { entity: ResultEntity ->
                    if (sent.compareAndSet(false, true) && cont.isActive) {
                        cont.resume(entity)
                    }
                }

                // 桥接 SDK 回调
                val callback =
                    object : EMCallBack {
                        override fun onSuccess() {
                            resumeSuccessOnce()
                        }

                        override fun onError(
                            code: Int,
                            error: String?,
                        ) {
                            // The SDK error code and text are carried into the request-failed
                            // result by the mapper below.
                            resumeErrorOnce(mapSendMessageEmCodeToApiEntity(code, messageFailedReason = error))
                        }

                        override fun onProgress(
                            progress: Int,
                            status: String?,
                        ) {
                            /* no-op */
                        }
                    }

                // The callback is attached before sendMessage is called, so a callback fired
                // during the send is still caught.
                message.setMessageStatusCallback(callback)

                // A synchronous throw from sendMessage resumes with the exception result instead
                // of waiting for the timeout.
                runCatching { chatManager.sendMessage(message) }
                    .onFailure { throwable ->
                        resumeErrorOnce(mapEmExceptionToApiEntity(throwable))
                    }
            }
        } ?: MSG_SEND_CALLBACK_TIMEOUT
    }
}

/**
 * The SDK's send failure as the app's send error: the request-failed result carrying the SDK error code and its text
 * (the SDK reason is the developer message; the user message stays the generic one).
 */
private fun mapSendMessageEmCodeToApiEntity(code: Int, messageFailedReason: String?): ResultEntity =
    com.valrera.petpal.core.entity.error.MSG_SEND_REQUEST_FAILED.copy(
        code = code,
        errorDevMessage = "环信发送失败: code=$code, error=${messageFailedReason.orEmpty()}",
    )

/** A throw from the SDK's sendMessage as the app's send-exception result, with the throwable's text. */
private fun mapEmExceptionToApiEntity(throwable: Throwable): ResultEntity =
    com.valrera.petpal.core.entity.error.MSG_SEND_EXCEPTION.copy(
        errorDevMessage = "环信发送异常: ${throwable.message.orEmpty()}",
    )
