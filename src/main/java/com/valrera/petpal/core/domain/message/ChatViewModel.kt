/*
 * Adds message recall, retry, local delete and call or voice-text operations to the chat screen's
 * view model. Recall checks run in a fixed order: cheap local rules first, then the recall time
 * limit (read from a per-view-model cache or the network), then an age check, and for groups a
 * permission query last. Recall notifications are narrowed to the open conversation, taken from
 * the inherited currentConversationID, before history is updated. Local deletes and send retries
 * go through the display coordinator and chatAction. Most of the remaining methods log and hand
 * off to chatAction or messageNet.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus
import com.valrera.petpal.core.entity.map.toMessageChatItemUiEntity
import com.valrera.petpal.core.entity.map2.toResultEntity
import com.valrera.petpal.core.entity.message.GroupIsVoiceResponseNetEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.HxRecallMessageInfoEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageRecallQueryType
import com.valrera.petpal.core.entity.message.MessagesNewExtRequestNetEntity
import com.valrera.petpal.core.entity.message.MessagesNewRequestNetEntity
import com.valrera.petpal.core.entity.message.MsgRecallBlockReason
import com.valrera.petpal.core.entity.message.MsgRecallCheckResult
import com.valrera.petpal.core.entity.message.RequestQuotedMessageReportNetEntity
import com.valrera.petpal.core.entity.message.SendMessageResultEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.PplogHelper

/**
 * Passes every constructor dependency straight to Chat72ReadRcptViewModel. Members used below but
 * not declared here, such as chatAction, messageNet, userRepository, currentConversationID,
 * currentChatType, currentSendTargetId and tryCatchError, are inherited from that parent.
 */
open class ChatViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    messageRepository: IMessageRepository,
    userNet: IUserNet,
    ossAction: IOssAction,
    voiceUrlToTextAction: IVoiceUrlToTextAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    itemForwardRepository: IItemForwardRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat72ReadRcptViewModel(
    configNet,
    messageNet,
    messageRepository,
    userNet,
    ossAction,
    voiceUrlToTextAction,
    chatAction,
    myAccountRepository,
    userInfoRepository,
    groupBasicInfoRepository,
    itemForwardRepository,
    msgDisplayResolver,
    chatDataMemoryRepository,
    chatMessageDisplayCoordinator,
    context
) {

    /**
     * Overrides the parent's log tag so debug lines written from this class carry its own name.
     */
    override var TAG: String = "ChatViewModel"

    /**
     * Holds recall time limits in minutes, keyed by MsgRecallRule.buildRecallTimeCacheKey for each
     * query type and group. Only positive values are ever stored, and an entry is replaced only by
     * a later positive fetch, so it lasts as long as this view model.
     */
    private val recallMessageTimeLimitMinutesCache = mutableMapOf<String, Int>()

    // 添加CallKit回调监听器
    fun addCallKitListener(
        key: String,
        callDetailListener: ((HxChatType, String, String, String, Long) -> Unit)? = null,
        callStateListener: ((HxChatType, String, String, Long) -> Unit)? = null,
        callResultListener: ((ResultEntity?, String, String) -> Unit)? = null,
        callActionResultListener: ((ResultEntity?, String, String, Boolean) -> Unit)? = null,
        callEndResultListener: ((ResultEntity?, String, String, Boolean) -> Unit)? = null
    ) {
        PplogHelper.debug(TAG, "函数（addCallKitListener），参数#key: $key")
        // Each listener may be null and is cast to the wider function type
        // chatAction.addCallKitListener accepts. The same key must later be passed to
        // removeCallKitListener to detach them.
        chatAction.addCallKitListener(
            key,
            (callDetailListener as ((Any, Any, Any, Any, Any) -> Unit)?),
            (callStateListener as ((String?, String?, Any, Any) -> Unit)?),
            (callResultListener as ((String?, String?, Any?) -> Unit)?),
            (callActionResultListener as ((String?, String?, Any, Any) -> Unit)?),
            (callEndResultListener as ((String?, String?, Any, Any) -> Unit)?)
        )
    }

    /**
     * Reads the open conversation id once, then defers to the overload that takes an explicit id.
     */
    suspend fun appendIncomingMessages(messages: List<HxMessageCacheEntity>) {
        val conversationId = currentConversationID
        appendIncomingMessages(conversationId, messages)
    }

    /**
     * Every deny carries its own block reason, and allow carries the minutes that were used. A
     * blank message id fails before any network call, and the time limit is checked before the
     * permission query so expired messages cost one request at most.
     */
    suspend fun checkGroupMessageRecallPermission(
        groupId: String,
        message: MessageChatItemUiEntity
    ): MsgRecallCheckResult {
        if (message.hxMessageId.isBlank()) {
            return MsgRecallCheckResult.deny(MsgRecallBlockReason.INVALID_MESSAGE)
        }
        // Null means neither the cache nor the network gave a positive limit. This is reported as
        // a network error, not as an expired message.
        val recallTimeLimitMinutes = requestRecallMessageTimeLimitMinutesFromNet(
            MessageRecallQueryType.GROUP_CHAT,
            groupId
        ) ?: return MsgRecallCheckResult.deny(MsgRecallBlockReason.RECALL_TIME_NET_ERROR)
        if (!isMessageWithinRecallLimit(message.timestamp, recallTimeLimitMinutes)) {
            return MsgRecallCheckResult.deny(MsgRecallBlockReason.OUT_OF_RECALL_TIME_LIMIT)
        }
        // Only the first entry whose action matches the requested code counts. For example,
        // entries [{"4", false}, {"4", true}] give false and a denial. A null result or no
        // matching entry also denies.
        val permissionResult = tryCatchError("checkGroupMessageRecallPermission") {
            messageNet.requestQueryGroupPermission(
                groupId,
                listOf("4"),
                message.senderId
            )
        }
        // 只看第一条 action 为 "4" 的权限结果
        val hasPermission = permissionResult?.firstOrNull { it.action == "4" }?.result == true
        if (!hasPermission) {
            return MsgRecallCheckResult.deny(MsgRecallBlockReason.GROUP_PERMISSION_DENIED)
        }
        return MsgRecallCheckResult.allow(recallTimeLimitMinutes)
    }

    /**
     * Local rules are checked first, then friendship, then the time limit. The limit is queried as
     * CHAT with no group id, so all private chats share one cache entry.
     */
    suspend fun checkPrivateMessageRecallPermission(
        userId: String,
        message: MessageChatItemUiEntity,
        isFriend: Boolean = false
    ): MsgRecallCheckResult {
        if (!MsgRecallRule.canStartRecall(message)) {
            return MsgRecallCheckResult.deny(MsgRecallBlockReason.INVALID_MESSAGE)
        }
        if (!MsgRecallRule.isSupportedPrivateChatType(message.type)) {
            return MsgRecallCheckResult.deny(MsgRecallBlockReason.UNSUPPORTED_PRIVATE_MESSAGE_TYPE)
        }
        // Passing isFriend as true skips the chatAction.isFriendContact lookup entirely.
        if (!(isFriend || chatAction.isFriendContact(userId))) {
            return MsgRecallCheckResult.deny(MsgRecallBlockReason.NOT_FRIEND)
        }
        val recallTimeLimitMinutes = requestRecallMessageTimeLimitMinutesFromNet(
            MessageRecallQueryType.CHAT
        ) ?: return MsgRecallCheckResult.deny(MsgRecallBlockReason.RECALL_TIME_NET_ERROR)
        if (!isMessageWithinRecallLimit(message.timestamp, recallTimeLimitMinutes)) {
            return MsgRecallCheckResult.deny(MsgRecallBlockReason.OUT_OF_RECALL_TIME_LIMIT)
        }
        return MsgRecallCheckResult.allow(recallTimeLimitMinutes)
    }

    /**
     * Returns false and leaves the display untouched when the coordinator deletes nothing.
     * Otherwise it takes a fresh snapshot of the conversation and emits it as history, so the
     * removed item disappears from the list.
     */
    suspend fun deleteLocalMessageAndRefreshDisplay(
        conversationId: String,
        chatType: HxChatType,
        messageId: String
    ): Boolean {
        PplogHelper.debug(
            TAG,
            "函数（deleteLocalMessageAndRefreshDisplay），参数#conversationId: $conversationId，参数#messageId: $messageId"
        )
        val deleted = chatMessageDisplayCoordinator.deleteLocalMessageAndRefresh(
            userRepository.obtainUserId(),
            conversationId,
            chatType,
            messageId
        )
        if (!deleted) {
            return false
        }
        // The snapshot is read only after the delete returns, so it already reflects the removal.
        val displayMessages = chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            userRepository.obtainUserId(),
            conversationId,
            chatType
        )
        emitHistoryDisplayMessages(
            displayMessages,
            conversationId,
            chatType,
            false,
            false
        )
        return true
    }

    /**
     * Each parsed message is mapped to a UI entity, keeping the order chatAction returns.
     */
    suspend fun downloadAndParseMergeForwardMessages(messageId: String): List<MessageChatItemUiEntity> {
        return chatAction.downloadAndParseMergeForwardMessages(messageId).map { it.toMessageChatItemUiEntity() }
    }

    suspend fun getMessageByHxMessageId(hxMessageId: String): HxMessageCacheEntity? {
        PplogHelper.debug(TAG, "函数（getMessageByHxMessageId），参数#hxMessageId: $hxMessageId")
        return chatAction.getMessageByHxMessageId(hxMessageId)
    }

    /**
     * An empty set returns before any history work. localMessagesById defaults to empty when only
     * ids are known.
     */
    suspend fun handleRecalledMessageIds(
        messageIds: Set<String>,
        localMessagesById: Map<String, HxMessageCacheEntity> = emptyMap()
    ) {
        PplogHelper.debug(TAG, "函数（handleRecalledMessageIds），参数#messageIds: ${messageIds.size}")
        if (messageIds.isEmpty()) {
            return
        }
        updateRecalledMessagesInHistory(messageIds, localMessagesById)
    }

    /**
     * Keeps only infos for the open conversation that have a non-blank recall id, and toSet
     * collapses duplicates. For example, three infos where two match the current conversation with
     * the same id yield one id. If none remain, history is not touched.
     */
    suspend fun handleRecalledMessageInfos(messages: List<HxRecallMessageInfoEntity>) {
        val targetMessages = messages.filter {
            it.conversationId == currentConversationID && !it.recallMessageId.isBlank()
        }
        if (targetMessages.isEmpty()) {
            return
        }
        updateRecalledMessagesInHistory(targetMessages.map { it.recallMessageId }.toSet())
    }

    /**
     * Messages from other conversations are dropped. If none remain, the empty set makes
     * handleRecalledMessageIds return at once. associateBy keeps the last message seen for a
     * repeated id.
     */
    suspend fun handleRecalledMessages(messages: List<HxMessageCacheEntity>) {
        PplogHelper.debug(TAG, "函数（handleRecalledMessages），参数#messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }
        val currentConversationMessages = messages.filter { it.conversationId == currentConversationID }
        handleRecalledMessageIds(
            messageIds = currentConversationMessages.map { it.hxMessageId }.toSet(),
            localMessagesById = currentConversationMessages.associateBy { it.hxMessageId }
        )
    }

    /**
     * Non-positive time or limit is never within the limit. Example: a 2-minute limit gives 120000
     * ms, and a message sent 90000 ms ago passes because the comparison is inclusive. The 1000L
     * factor makes the final product a Long.
     */
    fun isMessageWithinRecallLimit(messageTime: Long, recallTimeLimitMinutes: Int): Boolean {
        if (messageTime <= 0L || recallTimeLimitMinutes <= 0) {
            return false
        }
        val limitMillis = recallTimeLimitMinutes * 60 * 1000L
        return System.currentTimeMillis() - messageTime <= limitMillis
    }

    /**
     * Applies the same two local rules that open checkPrivateMessageRecallPermission, without the
     * friendship or time checks, so it needs no suspension.
     */
    fun isSupportedPrivateRecallMessage(message: MessageChatItemUiEntity): Boolean {
        return MsgRecallRule.canStartRecall(message) &&
            MsgRecallRule.isSupportedPrivateChatType(message.type)
    }

    // 移除CallKit回调监听器
    fun removeCallKitListener(key: String) {
        PplogHelper.debug(TAG, "函数（removeCallKitListener），参数#key: $key")
        chatAction.removeCallKitListener(key)
    }

    /**
     * Returns whatever tryCatchError yields for the query, which may be null.
     */
    suspend fun requestQueryGroupVoiceCallAvailable(
        groupId: String
    ): GroupIsVoiceResponseNetEntity? {
        PplogHelper.debug(TAG, "函数（requestQueryGroupVoiceCallAvailable），参数#groupId: $groupId")
        return tryCatchError("requestQueryGroupVoiceCallAvailable") {
            messageNet.requestQueryGroupVoiceCallAvailable(groupId)
        }
    }

    /**
     * Returns the nullable outcome from tryCatchError, so callers must handle null as well as
     * false.
     */
    suspend fun requestQuotedMessageReport(
        requestEntity: RequestQuotedMessageReportNetEntity
    ): Boolean? {
        PplogHelper.debug(
            TAG,
            "函数（requestQuotedMessageReport），参数#messageId: ${requestEntity.messageId}，参数#quotedMsgId: ${requestEntity.quotedMsgId}"
        )
        return tryCatchError("requestQuotedMessageReport") {
            messageNet.requestQuotedMessageReport(requestEntity)
        }
    }

    /**
     * Without forceRefresh, a positive cached value is returned and no request is made. A null
     * groupId is sent as an empty string, but the cache key is built from the original value.
     * Example: the first GROUP_CHAT query for group g1 fetches 5 and caches it, and the next query
     * returns 5 with no request. A forced fetch that yields 0 returns null, but the cache still
     * holds 5.
     */
    suspend fun requestRecallMessageTimeLimitMinutesFromNet(
        queryType: MessageRecallQueryType,
        groupId: String? = null,
        forceRefresh: Boolean = false
    ): Int? {
        val cacheKey = MsgRecallRule.buildRecallTimeCacheKey(queryType, groupId)
        if (!forceRefresh) {
            val cachedMinutes = recallMessageTimeLimitMinutesCache[cacheKey]
            if (cachedMinutes != null && cachedMinutes > 0) {
                return cachedMinutes
            }
        }
        val recallTimeLimitMinutes = tryCatchError("requestRecallMessageTimeLimitMinutesFromNet") {
            messageNet.requestRecallGroupMessageTime(queryType, groupId.orEmpty()).recallMessageTime
        }
        if (recallTimeLimitMinutes != null && recallTimeLimitMinutes > 0) {
            recallMessageTimeLimitMinutesCache[cacheKey] = recallTimeLimitMinutes
            return recallTimeLimitMinutes
        }
        return null
    }

    /**
     * newMsg and newExt are optional and passed through unchanged. The nullable result comes from
     * tryCatchError.
     */
    suspend fun requestUpdateMessage(
        messageId: String,
        newMsg: MessagesNewRequestNetEntity? = null,
        newExt: MessagesNewExtRequestNetEntity? = null
    ): Boolean? {
        PplogHelper.debug(TAG, "函数（requestUpdateMessage），参数#messageId: $messageId")
        return tryCatchError("requestUpdateMessage") {
            messageNet.requestUpdateMessage(messageId, newMsg, newExt)
        }
    }

    /**
     * The cached copy is read before resending, so the trace records the message, conversation,
     * target, login and online state as they were when the retry began.
     */
    suspend fun retrySendMessage(messageId: String): SendMessageResultEntity {
        val cachedMsg = getMessageByHxMessageId(messageId)
        val trace = SendMsgProcTrace.startRetry(
            messageId,
            cachedMsg,
            currentConversationID,
            currentChatType,
            currentSendTargetId,
            chatAction.isLoggedIn().value,
            chatAction.isOnLine().value
        )
        val result = chatAction.sendExistingMessage(messageId)
        // Records the send result in the trace before the failure check, so the logged trace text
        // includes it.
        trace.mark("重试环信发送返回", SendMsgProcTrace.resultDetail(result))
        val resultEntity = result.toResultEntity()
        if (!result.isSuccess) {
            // With no cached copy, a minimal entity of type UNKNOWN is built from the current
            // conversation fields so the failure log still has identifiers.
            val emptyType = HxMessageContentType.UNKNOWN
            val fallbackCache = cachedMsg ?: HxMessageCacheEntity(
                hxMessageId = messageId,
                conversationId = currentConversationID,
                type = emptyType,
                sendTargetIdByNet = currentSendTargetId,
                chatType = currentChatType
            )
            logSendMessageFailure(
                fallbackCache,
                resultEntity,
                "retrySendMessage",
                trace.text()
            )
        }
        // The raw result is returned whether or not it succeeded, and callers read isSuccess
        // themselves.
        return result
    }

    // 使用 IChatAction 方法
    fun saveVoiceMessageText(messageId: String, recognizedText: String, visible: Boolean = true): Boolean {
        PplogHelper.debug(
            TAG,
            "函数（saveVoiceMessageText），参数#messageId: $messageId，参数#visible: $visible"
        )
        return chatAction.saveVoiceMessageText(messageId, recognizedText, visible)
    }

    // 使用 IChatAction 方法
    fun startVoiceCall(userId: String): ResultEntity {
        PplogHelper.debug(TAG, "函数（startVoiceCall），参数#userId: $userId")
        // A null from chatAction becomes a default ResultEntity, so callers never receive null.
        return chatAction.startVoiceCall(userId) ?: ResultEntity()
    }

    //标记本地消息撤回
    fun updateMessageIsRecall(messageId: String, isRecall: Boolean = true): Boolean {
        PplogHelper.debug(TAG, "函数（updateMessageIsRecall），参数#messageId: $messageId，参数#isRecall: $isRecall")
        // The isRecall value is passed through exactly as given.
        return chatAction.saveMessageIsRecall(messageId, isRecall)
    }

    // 使用 IChatAction 方法
    fun updateVoiceMessageTextState(
        messageId: String,
        recognizedText: String,
        visible: Boolean,
        status: VoiceTextStatus
    ): Boolean {
        PplogHelper.debug(
            TAG,
            "函数（updateVoiceMessageTextState），参数#messageId: $messageId，参数#visible: $visible，参数#status: $status"
        )
        // Text, visibility and status are passed together in a single call.
        return chatAction.updateVoiceMessageTextState(messageId, recognizedText, visible, status)
    }

    // 使用 IChatAction 方法
    fun updateVoiceMessageTextVisible(messageId: String, visible: Boolean): Boolean {
        PplogHelper.debug(
            TAG,
            "函数（updateVoiceMessageTextVisible），参数#messageId: $messageId，参数#visible: $visible"
        )
        // Changes only visibility and returns chatAction's Boolean as is.
        return chatAction.updateVoiceMessageTextVisible(messageId, visible)
    }
}
