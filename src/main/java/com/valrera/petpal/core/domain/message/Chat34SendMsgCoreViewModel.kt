/*
 * Runs the whole send flow for one outgoing chat message, driven by conversation state that
 * callers set through the update methods before sending. sendMessage fills the sender,
 * conversation, target and chat type fields, then adds mentions and a quote snapshot, and checks
 * that state against the message and the local conversation table. It then creates the local
 * record, clears the input state and refreshes the list, and only after that asks chatAction to
 * send the stored message. Every outcome, success or failure, is pushed through the sendResult
 * flow, and every failure is also reported through SendMsgFailedLogReporter together with the
 * step-by-step SendMsgProcTrace text. The atUserIds map and the clearQuoteMessage event link this
 * class to the input UI, because mentions pile up in the map until a send gets past local
 * creation.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_CREATE_MESSAGE_ID_EMPTY
import com.valrera.petpal.core.entity.error.MSG_SEND_CONFIG_PARAM_INVALID
import com.valrera.petpal.core.entity.error.MSG_SEND_EXCEPTION
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.huanxinmsg.Msg9QuoteCacheEntity
import com.valrera.petpal.core.entity.map2.toQuoteSendSnapshot
import com.valrera.petpal.core.entity.map2.toResultEntity
import com.valrera.petpal.core.entity.map2.toSendMessageResultEntity
import com.valrera.petpal.core.entity.message.GroupReadReceiptAbilityState
import com.valrera.petpal.core.entity.message.GroupReadReceiptLocalPropertyUtil
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity
import com.valrera.petpal.core.entity.message.SendMessageResultEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 发送消息
 */
open class Chat34SendMsgCoreViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context,
) : Chat32HistMsgAlignViewModel(
    configNet = configNet,
    messageNet = messageNet,
    userNet = userNet,
    myAccountRepository = myAccountRepository,
    ossAction = ossAction,
    chatAction = chatAction,
    userRepository = userInfoRepository,
    groupCache = groupBasicInfoRepository,
    msgDisplayResolver = msgDisplayResolver,
    chatDataMemoryRepository = chatDataMemoryRepository,
    chatMessageDisplayCoordinator = chatMessageDisplayCoordinator,
    context = context
) {
    companion object {
        /** 发送群消息命中的敏感词文案 */
        const val GROUP_SENSITIVE_WORD_FAILED_REASON = "此内容涉嫌严重违规已被拦截。请共同维护社区健康生态"
    }

    /**
     * Overrides the parent's tag so that log lines from this layer can be told apart from those of
     * Chat32HistMsgAlignViewModel.
     */
    override var TAG: String = "Chat34SendMsgCoreViewModel" // 日志标签
    /**
     * Copied into every outgoing message by fillMessageBaseFields and checked again in
     * buildSendConfigInvalidFields; if it is still blank when sendMessage runs, validation fails
     * and nothing is created, so updateConversationId must be called first.
     */
    var currentConversationID: String = "" // 当前的会话ID
    /**
     * Copied into sendTargetIdByNet, and validation also requires it to equal the conversation id;
     * for example, a conversation "g1" with a target "g2" fails with conversationTargetMismatch.
     */
    var currentSendTargetId: String = "" // 当前的发送目标ID
    /**
     * Validation rejects UNKNOWN, so updateChatType must set a real type before the first send,
     * and that type must also match the local conversation table when the table knows one.
     */
    var currentChatType: HxChatType = HxChatType.UNKNOWN // 当前的聊天类型
    /** 私聊的来源群：hxGroupId / groupId */
    var sourceHxGroupId4PrivateChat: String = ""
    /**
     * Holds the trimmed group id passed to updatePrivateChatSourceGroup, alongside
     * sourceHxGroupId4PrivateChat.
     */
    var sourceGroupId4PrivateChat: String = ""

    /** 发送结果 */
    val _sendResult = MutableSharedFlow<SendMessageResultEntity>(extraBufferCapacity = 1)
    /**
     * Read-only view for the UI. The flow has no replay, so a result emitted while nobody is
     * collecting is dropped, and the one-slot extra buffer lets tryEmit hand a value to a
     * collector that has fallen behind by one item.
     */
    val sendResult: SharedFlow<SendMessageResultEntity> = _sendResult

    /** 清除引用消息事件 */
    val _clearQuoteMessage = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Gets one Unit per send that got past local message creation with clearQuoteOnSuccess set; it
     * has the same no-replay behaviour, so a collector must already be active.
     */
    val clearQuoteMessage: SharedFlow<Unit> = _clearQuoteMessage

    /** @文本与用户ID匹配映射表key=用户ID，value=@用户昵称 */
    val atUserIds: HashMap<String, String> = hashMapOf()

    /** 发送端医生ID */
    @Volatile
    private var medicalIdForSending: String? = null

    /** 拼接异常类型与信息，用于日志 */
    fun buildErrorDetail(t: Throwable): String {
        // Used only for trace marks. For example, an IllegalStateException whose message is null
        // gives "error=IllegalStateException:".
        return "error=${t.javaClass.simpleName}:${t.message.orEmpty()}"
    }

    /** 发送链路异常时生成的失败结果 */
    fun buildSendExceptionResult(t: Throwable): ResultEntity {
        // Keeps the code and user-facing fields of MSG_SEND_EXCEPTION and replaces only the
        // developer message with the exception class and text.
        return MSG_SEND_EXCEPTION.copy(
            errorDevMessage = "发送链路异常: ${t.javaClass.simpleName}:${t.message.orEmpty()}",
        )
    }

    /**
     * 发送入口
     *
     * 一次完整发送主流程的统一入口。
     * 当前仍按“本地落库成功后再调用环信发下行/投递链路”的模型执行。
     *
     * 返回值语义：
     * - `true`：本地消息已成功创建并完成提交整理流程
     * - `false`：流程在发送前已中断，或本地消息创建失败，或发送链路异常
     *
     * 额外边界：
     * - 发送异常会在内部消化，并通过 `_sendResult` 把失败结果抛给 UI
     * - 除取消异常外，本方法本身不直接向上层抛异常
     */
    suspend fun sendMessage(
        messageItemEntityTemplate: HxMessageCacheEntity,
        quoteMessageId: String? = null,
        clearQuoteOnSuccess: Boolean = true,
    ): Boolean {
        // Reassigned after each stage so that the catch block logs the most complete version of
        // the message it has reached.
        var messageTemplate = messageItemEntityTemplate
        // 建立本次发送埋点
        val trace = startSendProcessTrace(messageTemplate, quoteMessageId)
        // Cancellation is rethrown separately below, and every other throwable from any stage ends
        // here as a failed result rather than being propagated.
        try {
            // 第一段，补齐基础字段、@ 字段、引用字段
            messageTemplate = prepareMessageForSend(messageTemplate, quoteMessageId, trace)
            // 第二段，发送前参数校验
            if (!validateSendConfigOrLog(messageTemplate, trace, "validateSendConfig")) return false
            // 第三段，创建本地消息记录（持久化）
            val currentMessageId = createLocalMessageIdOrLog(messageTemplate, trace, "createAndSaveMessage") ?: return false
            // 第四段，补齐本地消息 id
            messageTemplate = messageTemplate.copy(hxMessageId = currentMessageId)
            // From this point on the message exists locally, so any failure after here leaves a
            // stored record behind rather than losing the input.
            trace.mark("创建本地消息成功", "localHxMessageId=$currentMessageId")
            // Needs the real local id, which is why it runs after the id is copied into the
            // template and not during preparation.
            saveGroupReadReceiptLocalPropertyIfNeeded(
                hxMessageId = currentMessageId,
                needReceipt = messageTemplate.needReceipt
            ) // 持久化群已读回执开关
            trace.mark("保存群已读回执", "needReceipt=${messageTemplate.needReceipt}")
            // 第五段，发送本地消息到服务端，之前已成功创建本地消息，清理输入态，收口到成功失败发送
            atUserIds.clear()
            // Runs before the network send, so the quote box closes even if the send later fails;
            // the failed message itself stays visible in the list.
            if (clearQuoteOnSuccess) _clearQuoteMessage.tryEmit(Unit) // 清除引用消息框
            // The trace always records atCleared as true because the map was cleared
            // unconditionally just above.
            trace.mark("清理输入态", "atCleared=true, quoteCleared=$clearQuoteOnSuccess") // 清UI上@的人，清UI上的引用消息框
            // 刷新发送中的消息界面
            refreshCreatedSendMessage(messageId = currentMessageId)
            // The list is refreshed before the network call so the user sees the sending-state
            // message while chatAction is still working.
            trace.mark("刷新本地列表", "conversationId=$currentConversationID")
            // Sends by id the message already stored locally, so it relies on
            // createLocalMessageIdOrLog having succeeded.
            val sendResult = chatAction.sendExistingMessage(messageId=currentMessageId) // 实际发送
            trace.mark("环信发送返回", SendMsgProcTrace.resultDetail(sendResult))
            // The raw send result goes to the UI before handleSendMessageResult writes back state,
            // so collectors can see a failure before the list shows the failed status.
            _sendResult.tryEmit(sendResult)

            // 第六段，发送成功判定收口，并发送事件触发
            handleSendMessageResult(currentMessageId, messageTemplate, sendResult, trace)
            // Returns true even when sendResult reports failure, because the local message was
            // created and its outcome has been written back; callers that need the send outcome
            // must read sendResult.
            return true
        } catch (ce: CancellationException) {
            // On the JVM, kotlinx coroutine cancellation is this java.util.concurrent type, so
            // rethrowing it keeps structured cancellation working instead of turning it into a
            // send failure.
            throw ce // 取消异常继续上抛
        } catch (t: Throwable) {
            val errorResult = buildSendExceptionResult(t)
            trace.mark("发送链路异常", buildErrorDetail(t))
            // If the failure happened after local creation, messageTemplate already carries the
            // local hxMessageId, which lets the report identify the stored record.
            logSendMessageFailure(messageTemplate, errorResult, "sendMessageException", trace.text())
            // Gives the UI the same failure shape it gets from validation and creation errors, so
            // it can handle every case in one place.
            _sendResult.tryEmit(errorResult.toSendMessageResultEntity())
            // False here covers exceptions thrown at any stage, including those after the local
            // record was created.
            return false
        }
    }

    /** 补齐消息发送前的基础字段、@信息和引用信息
     * */
    private suspend fun prepareMessageForSend(
        messageTemplate: HxMessageCacheEntity,
        quoteMessageId: String?,
        trace: SendMsgProcTrace,
    ): HxMessageCacheEntity {
        // Base fields come first because both later steps read fields that this step fills.
        val baseFilled = fillMessageBaseFields(messageTemplate)
        trace.mark("填充基础字段", SendMsgProcTrace.messageDetail(baseFilled))
        // Mentions are added only when the input-side atUserIds map is non-empty and the nicknames
        // appear in the text; otherwise the message passes through unchanged.
        val atFilled = updateAtUserIds(baseFilled)
        // A blank quoteMessageId leaves the message unchanged, and a quote target that cannot be
        // found leaves extQuote null.
        val quoteFilled = processQuoteMessage(atFilled, quoteMessageId)
        trace.mark(
            "处理扩展字段完成",
            "atCount=${quoteFilled.atUserIds?.size ?: 0}, hasQuote=${quoteFilled.extQuote != null}"
        )
        // Chat type, conversation, target and sender now all come from this view model's state,
        // which is exactly what validateSendConfigOrLog checks next.
        return quoteFilled
    }

    /** 如果开启群消息已读回执，需要持久化
     *
     * @param hxMessageId 当前需要持久化的本地消息主键
     * @param needReceipt 当前消息是否为群已读回执消息
     * */
    private fun saveGroupReadReceiptLocalPropertyIfNeeded(
        hxMessageId: String,
        needReceipt: Boolean,
    ) {
        // 前置条件：开关打开且消息ID有效
        if (!needReceipt || hxMessageId.isBlank()) return
        chatAction.saveGroupReadReceiptLocalProperty(
            groupId = hxMessageId,
            data = GroupReadReceiptLocalPropertyUtil.createNew(needReceipt = true),
        )
    }

    /** 只拼接关键发送配置字段，保证问题可定位且可控。
     *
     * # 定义
     * @param messageTemplate 当前发送中的整条消息模板，`chatType / conversationId / target / message` 是可以由它提供参考
     * @param localConversationType 从本地会话表直查到的 chatType，可以为 null
     *
     */
    private fun buildSendConfigInvalidFields(
        messageTemplate: HxMessageCacheEntity,
        localConversationType: HxChatType?,
    ): List<String> {
        // Collects every failed check instead of stopping at the first, so one log line can show
        // all conflicts. For example, conversation "c1", target "c2" and a blank sender give two
        // entries: conversationTargetMismatch and senderUserId.
        val invalidFields = mutableListOf<String>()
        // 消息类型不能为 UNKNOWN
        if (messageTemplate.type == HxMessageContentType.UNKNOWN) {
            invalidFields += "messageType=${messageTemplate.type}"
        }
        // Checks the view model state and the message separately, because a template could carry a
        // chat type that differs from the current state.
        if (currentChatType == HxChatType.UNKNOWN || messageTemplate.chatType == HxChatType.UNKNOWN) {
            invalidFields += "chatType=$currentChatType,messageChatType=${messageTemplate.chatType}"
        }
        // Runs only when the local conversation table knows a type, so a conversation that has
        // never been stored is not rejected for lacking one.
        if (localConversationType != null && currentChatType != localConversationType) {
            invalidFields += "localConversationType=$localConversationType,currentChatType=$currentChatType"
        }
        if (localConversationType != null && messageTemplate.chatType != localConversationType) {
            invalidFields += "localConversationType=$localConversationType,messageChatType=${messageTemplate.chatType}"
        }
        // After fillMessageBaseFields, both sides normally hold the same value, so a mismatch here
        // shows that the message did not come through that step.
        if (currentChatType != messageTemplate.chatType) {
            invalidFields += "chatTypeMismatch=$currentChatType,messageChatType=${messageTemplate.chatType}"
        }
        // A null conversationId on the message counts as blank.
        if (currentConversationID.isBlank() || messageTemplate.conversationId.isNullOrBlank()) {
            invalidFields += "conversationId=$currentConversationID,messageConversationId=${messageTemplate.conversationId}"
        }
        // Compares the nullable message id directly, so a null message id against a blank current
        // id also adds an entry here, alongside the blank-check entry above.
        if (currentConversationID != messageTemplate.conversationId) {
            invalidFields += "conversationIdMismatch=$currentConversationID,messageConversationId=${messageTemplate.conversationId}"
        }
        if (currentSendTargetId.isBlank() || messageTemplate.sendTargetIdByNet.isBlank()) {
            invalidFields += "sendTargetId=$currentSendTargetId,messageSendTargetId=${messageTemplate.sendTargetIdByNet}"
        }
        if (currentSendTargetId != messageTemplate.sendTargetIdByNet) {
            invalidFields += "sendTargetIdMismatch=$currentSendTargetId,messageSendTargetId=${messageTemplate.sendTargetIdByNet}"
        }
        // The conversation id and the send target must be the same string whenever both are
        // present; this holds the two state fields to each other.
        if (!messageTemplate.conversationId.isNullOrBlank() &&
            messageTemplate.sendTargetIdByNet.isNotBlank() &&
            messageTemplate.conversationId != messageTemplate.sendTargetIdByNet
        ) {
            invalidFields += "conversationTargetMismatch=${messageTemplate.conversationId},${messageTemplate.sendTargetIdByNet}"
        }
        // The sender id comes from userRepository.obtainUserInfo, so a blank user id, such as when
        // no user is signed in, blocks the send here.
        if (messageTemplate.from.isBlank()) {
            invalidFields += "senderUserId=${messageTemplate.from}"
        }
        // An empty list is the only case in which the send is allowed to continue.
        return invalidFields
    }

    /** 发送前参数校验（比较当前侧的模糊数据，比如chatType，会话id，targetId要和消息模板一致*/
    suspend fun validateSendConfigOrLog(
        messageTemplate: HxMessageCacheEntity,
        trace: SendMsgProcTrace,
        stage: String,
    ): Boolean {
        // An UNKNOWN type from the local table is turned into null, which means no local
        // information, and so skips the two checks against the local conversation.
        val localConversationType = chatAction.obtainLocalConversationType(messageTemplate.conversationId).takeIf { it != HxChatType.UNKNOWN }
        val invalidFields = buildSendConfigInvalidFields(messageTemplate, localConversationType)
        if (invalidFields.isEmpty()) return true
        // The developer message joins all the failed fields with commas, so the log shows every
        // conflict at once.
        val resultEntity = MSG_SEND_CONFIG_PARAM_INVALID.copy(
            errorDevMessage = "发送配置参数非法: ${invalidFields.joinToString()}",
        )
        trace.mark("发送配置参数校验失败", SendMsgProcTrace.resultDetail(resultEntity))
        logSendMessageFailure(messageTemplate, resultEntity, stage, trace.text())
        // Nothing has been stored at this point, so the UI gets a failure for a message that never
        // appeared in the list.
        _sendResult.tryEmit(resultEntity.toSendMessageResultEntity())
        // Returning false makes sendMessage stop before any local record is created.
        return false
    }

    /** 本地消息创建结果必须带有 ID，否则后续发送无法收口 */
    suspend fun createLocalMessageIdOrLog(
        messageTemplate: HxMessageCacheEntity,
        trace: SendMsgProcTrace,
        stage: String,
    ): String? {
        // Passes the view model's current chat type separately from the message's own chat type;
        // validation has already required the two to be equal.
        val createResult = chatAction.createAndSaveMessage(messageTemplate, currentChatType)
        // A success with a null or blank id is still treated as a failure, because every later
        // step works by message id.
        if (createResult.isSuccess && !createResult.currentHxMessageId.isNullOrBlank()) {
            return createResult.currentHxMessageId
        }
        // For a real failure the creation error is kept; for a success with no id,
        // MSG_CREATE_MESSAGE_ID_EMPTY is used instead.
        val resultEntity = if (!createResult.isSuccess) {
            createResult.toResultEntity()
        } else {
            MSG_CREATE_MESSAGE_ID_EMPTY
        }
        trace.mark("创建本地消息失败", SendMsgProcTrace.resultDetail(resultEntity))
        logSendMessageFailure(messageTemplate, resultEntity, stage, trace.text())
        // For a real failure the creation result itself is emitted unchanged, so the UI sees the
        // original error rather than the converted ResultEntity.
        _sendResult.tryEmit(
            if (createResult.isSuccess) {
                resultEntity.toSendMessageResultEntity()
            } else {
                createResult
            }
        )
        // Null tells sendMessage to return false without sending.
        return null
    }

    /**
     * 上报发送端检测到的新公开消息曝光。
     */
    open fun reportSendMessageExposure(
        hxMessageId: String,
        messageTimestamp: Long,
        needReceipt: Boolean,
    ) {
        // 默认空实现
    }

    /**
     * 处理发送结果 SendMsgProcTrace
     * 环信发送完走这里收口，收口参数定义均与 之前环信发送入口参数 强关联
     *
     */
    private suspend fun handleSendMessageResult(
        messageHxId: String,//通过消息 id 回写/刷新列表，这是靠入参的，非临时变量
        messageTemplate: HxMessageCacheEntity,
        sendResult: SendMessageResultEntity,
        trace: SendMsgProcTrace,
    ) {
        // A failed send has no server id to write back, so it takes the separate path that also
        // forces a list refresh.
        if (!sendResult.isSuccess) {
            handleSendMessageFailed(messageHxId, messageTemplate, sendResult, trace)
            return
        }
        // Example: local id "L1" and server id "S9" write back "S9" and report exposure for "S9";
        // a server id of "L1" or a blank one writes back null and reports exposure for "L1".
        var serverHxMessageId: String? = sendResult.currentHxMessageId
        // 服务器id为空或者和本地id相同时，忽略回写
        if (serverHxMessageId.isNullOrBlank() || serverHxMessageId == messageHxId) {
            // Null means no id rewrite is needed in updateSendResult.
            serverHxMessageId = null
        }
        // Passes errorMessage along even on success, so any message text carried by a successful
        // result is kept.
        updateSendResult(
            localHxMessageId = messageHxId,
            isSuccess = true,
            serverHxMesssageId = serverHxMessageId,
            messageType = messageTemplate.type,
            failedReason = sendResult.errorMessage
        )
        // Open hook, empty here; subclasses receive the server id when one was returned and the
        // local id otherwise.
        reportSendMessageExposure(
            hxMessageId = serverHxMessageId ?: messageHxId,
            messageTimestamp = messageTemplate.timestamp,
            needReceipt = messageTemplate.needReceipt
        )
    }

    /**
     * 处理发送失败 SendMsgProcTrace
     * 环信发送完走这里收口，收口参数定义均与 之前环信发送入口参数 强关联
     */
    private suspend fun handleSendMessageFailed(
        messageHxId: String,
        messageTemplate: HxMessageCacheEntity,
        sendResult: SendMessageResultEntity,
        trace: SendMsgProcTrace
    ) {
        // Each step catches its own throwable so that a write-back failure cannot stop the list
        // refresh or the failure log that follow.
        var updateFailure: Throwable? = null
        try {
            // Marks the local record as failed with no server id, passing along the error text
            // from the send result.
            updateSendResult(
                localHxMessageId = messageHxId,
                isSuccess = false,
                serverHxMesssageId = null,
                messageType = messageTemplate.type,
                failedReason = sendResult.errorMessage,
            )
        } catch (t: Throwable) {
            updateFailure = t
        }

        // Only trace marks record the outcome of each step; neither caught throwable is rethrown.
        if (updateFailure == null) {
            trace.mark("写回失败状态成功", "localHxMessageId=$messageHxId")
        } else {
            trace.mark("写回失败状态异常", buildErrorDetail(updateFailure))
        }

        // The refresh runs even if the write-back failed, so the list still shows whatever state
        // the database holds.
        var refreshFailure: Throwable? = null
        try {
            // Moves to the end and refreshes in single-message mode, so the failed message stays
            // where the user last saw it being sent.
            refreshConversationDisplayFromLocalDb(
                conversationId = currentConversationID,
                chatType = currentChatType,
                reason = "handleSendMessageFailed",
                moveToEnd = true,
                isProcess = false,
                mode = MessageDisplayRefreshModeEntity.SINGLE_MESSAGE_REFRESH
            )
        } catch (t: Throwable) {
            refreshFailure = t
        }

        if (refreshFailure == null) {
            trace.mark("刷新失败态列表成功", "conversationId=$currentConversationID")
        } else {
            trace.mark("刷新失败态列表异常", buildErrorDetail(refreshFailure))
        }

        // Converts the send result to the ResultEntity shape that the shared failure reporter
        // expects.
        val resultEntity = sendResult.toResultEntity()
        // The stage name is fixed to the chatAction call that failed, and the trace text includes
        // the marks of both recovery steps above.
        logSendMessageFailure(messageTemplate, resultEntity, "sendExistingMessage", trace.text())
    }

    /** 绑定本次私聊的来源群 */
    fun updatePrivateChatSourceGroup(hxGroupId: String, groupId: String) {
        // Values are trimmed before they are stored, and nothing else checks them.
        sourceHxGroupId4PrivateChat = hxGroupId.trim()
        sourceGroupId4PrivateChat = groupId.trim()
    }

    /**
     * 启动一次发送主流程埋点。
     */
    fun startSendProcessTrace(
        messageTemplate: HxMessageCacheEntity,
        quoteMessageId: String?,
    ): SendMsgProcTrace {
        // Takes a snapshot of the login and online flags and the number of pending mentions at
        // start, so the trace shows the conditions at the moment of the send and not later ones.
        return SendMsgProcTrace.start(
            inputMessage = messageTemplate,
            conversationId = currentConversationID,
            chatType = currentChatType,
            sendTargetId = currentSendTargetId,
            quoteMessageId = quoteMessageId,
            atCacheCount = atUserIds.size,
            hxLoggedIn = chatAction.isLoggedIn().value,
            hxOnline = chatAction.isOnLine().value
        )
    }

    /**
     * 填充消息的用户信息，这个是基础消息，没有@信息也没有引用因素
     */
    fun fillMessageUserInfo(messageEntityTemplate: HxMessageCacheEntity): HxMessageCacheEntity {
        // Fills only the sender, direction and timestamp; unlike fillMessageBaseFields, it leaves
        // the conversation, target, chat type and receipt fields as the template has them.
        val currentUser = userRepository.obtainUserInfo()
        return messageEntityTemplate.copy(
            from = currentUser.userId,
            fromUserName = currentUser.nickName,
            fromUserAvatar = currentUser.image,
            fromUserCurrentLevel = currentUser.userLevel.currentLevel,
            fromUserHeadPicUrl = currentUser.userLevel.headPicUrl.takeIf { !it.isNullOrBlank() },
            fromUserVipStatus = currentUser.userLevel.vipStatus,
            direction = HxMessageDirection.OUT,
            timestamp = System.currentTimeMillis(),
        )
    }

    /**
     * 填充消息的基础字段
     * 只要消息进入发送链，以下消息定位的关键字段都应该统一前端补齐，
     *  是由前端参数给定的，不能由服务器决定
     */
    fun fillMessageBaseFields(messageEntityTemplate: HxMessageCacheEntity): HxMessageCacheEntity {
        // The sender is read fresh from userRepository on each call, so changes to the profile
        // apply to the next message.
        val userInfoEntity = userRepository.obtainUserInfo()
        // The result decides both needReceipt and the initial local receipt property, so these two
        // fields always agree on a freshly filled message.
        val enableGroupReceipt = shouldEnableGroupReadReceiptForType(messageEntityTemplate.type)
        // 补齐当前用户信息
        return messageEntityTemplate.copy(
            medicalId = messageEntityTemplate.medicalId ?: medicalIdForSending,
            // 方向直接确定
            direction = HxMessageDirection.OUT,
            //  自己的信息
            conversationId = currentConversationID,
            timestamp = System.currentTimeMillis(),
            from = userInfoEntity.userId,
            fromUserName = userInfoEntity.nickName,
            fromUserAvatar = userInfoEntity.image,
            fromUserCurrentLevel = userInfoEntity.userLevel.currentLevel,
            fromUserHeadPicUrl = userInfoEntity.userLevel.headPicUrl.takeIf { !it.isNullOrBlank() },
            fromUserVipStatus = userInfoEntity.userLevel.vipStatus,
            sendTargetIdByNet = currentSendTargetId,
            chatType = currentChatType,
            needReceipt = enableGroupReceipt,
            groupReadReceiptLocalProperty = GroupReadReceiptLocalPropertyUtil.createNew(
                needReceipt = enableGroupReceipt
            )
        )
    }

    /**
     * 主动发送上下行方向，是没有已读回执逻辑的，不需要
     */
    fun shouldEnableGroupReadReceiptForType(
        type: HxMessageContentType,
    ): Boolean {
        // Returns false for every content type.
        return false
    }

    /**
     * 更新当前会话ID
     */
    fun updateConversationId(sendToId: String) {
        // The parameter is named sendToId, but it sets the conversation id; validation also
        // requires this to equal the send target id.
        this.currentConversationID = sendToId
    }

    /**
     * 更新当前发送目标ID
     */
    fun updateSendTargetId(sendTargetId: String) {
        this.currentSendTargetId = sendTargetId
    }

    /** 更新当前聊天类型 */
    fun updateChatType(chatType: HxChatType) {
        this.currentChatType = chatType
    }

    /** 更新群已读回执能力状态 */
    fun updateGroupReadReceiptAbilityState(groupReadReceiptAbilityState: GroupReadReceiptAbilityState) {
        // Only stores the state; the methods shown here do not consult it.
        this.groupReadReceiptAbilityState = groupReadReceiptAbilityState
    }

    /** 群已读回执能力状态 */
    private var groupReadReceiptAbilityState: GroupReadReceiptAbilityState = GroupReadReceiptAbilityState()

    /** 绑定 medical_id */
    fun updateMedicalIdForSending(medicalId: String?) {
        // A blank id becomes null, so fillMessageBaseFields falls back to the template's own
        // medicalId, or to null, and never writes a blank string.
        medicalIdForSending = medicalId?.takeIf { it.isNotBlank() }
    }

    /**
     * 处理消息的 @ 用户信息
     */
    fun updateAtUserIds(messageEntityTemplate: HxMessageCacheEntity): HxMessageCacheEntity {
        // 前置条件：@用户映射表为空或文本为空，直接返回原消息（无任何变更）
        if (atUserIds.isEmpty() || messageEntityTemplate.extText.text.isBlank()) {
            // The map is left untouched, so its mentions are kept for a later send.
            return messageEntityTemplate
        }
        // 文本预处理：去除首尾空白
        val originalMessage = messageEntityTemplate.extText.text.trim()//原始消息
        // 筛选真实@的用户（昵称存在于文本中）
        val yesAtUserNickNames = atUserIds.filterTo(linkedMapOf()) { (atUserId, atUserNickName) ->
            originalMessage.contains(atUserNickName.trim())
        }
        // 提取有效@ID列表，无数据直接返回原消息
        val atUserIdList = yesAtUserNickNames.keys.toList()
        // Mentions whose nickname is no longer in the text are ignored. For example, with a map
        // {u1:"Tom", u2:"Amy"} and the text "hi Tom", only u1 is kept.
        if (atUserIdList.isEmpty()) {
            return messageEntityTemplate
        }
        // 合并已有@ID，拷贝消息并返回
        val mergedAtUserIdList = (messageEntityTemplate.atUserIds ?: emptyList()).toMutableList()
        // Existing ids keep their order and new ones are added after them without duplicates; for
        // example, ["u3"] plus u1 gives ["u3","u1"].
        atUserIdList.forEach { atUserId ->
            if (!mergedAtUserIdList.contains(atUserId)) {
                mergedAtUserIdList += atUserId
            }
        }
        return messageEntityTemplate.copy(
            atUserIds = mergedAtUserIdList
        )
    }

    /**
     * 截断字符串并添加省略号，用于日志或UI展示
     * @param maxLength 最大显示长度
     */
    fun getMaxText(maxText: String, maxLength: Int = 36): String {
        // Example: a 40-character string with the default limit of 36 gives its first 36
        // characters plus "...", which is 39 characters.
        return if (maxText.length > maxLength) {
            "${maxText.take(maxLength)}..."
        } else {
            maxText
        }
    }

    /**
     * 处理引用消息，生成引用快照写入 extQuote。
     */
    suspend fun processQuoteMessage(
        messageEntityTemplate: HxMessageCacheEntity,
        extQuoteMsgTarget: String?
    ): HxMessageCacheEntity {
        // A null or blank id means the message has no quote.
        if (extQuoteMsgTarget.isNullOrBlank()) {
            return messageEntityTemplate
        }
        // 1. 优先内存命中：避免无意义 IO
        val quoteTarget = historyMessages.find { it.hxMessageId == extQuoteMsgTarget }
            ?: chatAction.getMessageByHxMessageId(extQuoteMsgTarget)
            ?: run {
                // Sets the field on the passed instance rather than making a copy, so extQuote is
                // cleared whenever the quoted message cannot be found in memory or through
                // chatAction.
                messageEntityTemplate.extQuote = null
                return messageEntityTemplate
            }
        // 2. 一次性预取当前引用内容与当前消息所需的昵称映射。
        val quotePublicNameMap = QuoteSendPublicNameHelper.obtainQuotePublicNameMap(
            message = quoteTarget,
            chatAction = chatAction,
            userInfoRepository = this.userBasicInfoCache
        )
        // 3. 解析引用消息发送者的公开名
        val quoteSenderName = QuoteSendPublicNameHelper.resolveQuotePublicSenderName(
            entity = quoteTarget,
            userBasicInfoMap = quotePublicNameMap
        )
        // 4. 组装引用快照
        val quoteOriginEntity = Msg9QuoteCacheEntity(
            toQuoteSendSnapshot(
                message = quoteTarget,
                displayName = quoteSenderName,
                userInfoMap = quotePublicNameMap
            ),
            null
        )
        // Like the branch above, this assigns to the same instance and returns it.
        messageEntityTemplate.extQuote = quoteOriginEntity
        return messageEntityTemplate
    }

    /**
     * 记录发送失败日志，并透传完整 identity 字段。
     */
    suspend fun logSendMessageFailure(
        messageTemplate: HxMessageCacheEntity,
        resultEntity: ResultEntity?,
        stage: String,
        errorDetail: String = "",
    ) {
        // A null resultEntity is replaced with a default ResultEntity, so the reporter always
        // receives a value; the login and online flags are read at the moment of reporting, not at
        // the start of the send.
        SendMsgFailedLogReporter.report(
            context = context,
            userRepository = userRepository,
            userBasicInfoCache = userBasicInfoCache,
            groupBasicInfoRepository = groupBasicInfoCache,
            message = messageTemplate,
            result = resultEntity ?: ResultEntity(),
            stage = stage,
            hxLoggedIn = chatAction.isLoggedIn().value,
            hxOnline = chatAction.isOnLine().value,
            processTrace = errorDetail
        )
    }
}
