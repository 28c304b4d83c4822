/*
 * Handles text messages in a chat view model built on Chat34SendMsgCoreViewModel, with three
 * paths: normal sending through the inherited sendMessage, saving a locally blocked message as a
 * failed message, and only logging a send that the page blocked. The failed-save path fills the
 * message fields, validates config, gets a local id, clears @user and quote state, writes the
 * failed result, refreshes the list, emits a send result and logs. A SendMsgProcTrace started for
 * each call collects stage notes, and its text goes into the failure log.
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
import com.valrera.petpal.core.entity.error.MSG_SEND_PAGE_BLOCKED
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextCacheEntity
import com.valrera.petpal.core.entity.map2.toSendMessageResultEntity
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import unnamed.StringUtils

open class Chat36SendTextMsgViewModel(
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
) : Chat34SendMsgCoreViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    msgDisplayResolver,
    chatDataMemoryRepository,
    chatMessageDisplayCoordinator,
    context,
) {
    /**
     * Overrides the base tag so that logs from this subclass can be told apart.
     */
    override var TAG: String = "Chat36SendTextMsgViewModel"

    /**
     * 构建失败态消息：补齐基础字段、@用户列表和引用内容。
     */
    private suspend fun prepareFailedMessageForSave(
        msgEntity: HxMessageCacheEntity,
        logTag: String?,
        procTrace: SendMsgProcTrace,
    ): HxMessageCacheEntity {
        // The order is fixed: base fields first, then the @user ids, then the quote content, each
        // step working on the entity returned by the step before.
        val fullEntity = processQuoteMessage(
            updateAtUserIds(fillMessageBaseFields(msgEntity)),
            logTag,
        )
        procTrace.mark("构建失败态消息完成", SendMsgProcTrace.messageDetail(fullEntity))
        return fullEntity
    }

    /**
     * 刷新本地消息列表，刷新失败时把异常记录到过程链。
     */
    private suspend fun refreshListForFailureTrace(
        procTrace: SendMsgProcTrace,
        markTitle: String,
    ) {
        runCatching {
            // The conversation id and chat type are read once here, so the refresh uses one
            // consistent pair.
            val cachedConversationId = currentConversationID
            val cachedChatType = currentChatType
            refreshConversationDisplayFromLocalDb(
                cachedConversationId,
                cachedChatType,
                "refreshListForFailureTrace",
                true,
                false,
                MessageDisplayRefreshModeEntity.SINGLE_MESSAGE_REFRESH,
            )
        }.onFailure { error ->
            procTrace.mark(
                stage = markTitle,
                detail = buildErrorDetail(error),
            )
        }
    }

    /**
     * 业务拦截失败态回写库时单独记录一段追踪。
     */
    private suspend fun writeBusinessBlockedFailureState(
        localMsgId: String?,
        msgType: HxMessageContentType,
        failedReason: String?,
        procTrace: SendMsgProcTrace,
    ) {
        // Any refresh error is caught inside refreshListForFailureTrace and only recorded in the
        // trace, so the state write below still runs.
        refreshListForFailureTrace(
            procTrace = procTrace,
            markTitle = "刷新业务拦截本地列表异常",
        )
        // The write uses the local id with isSuccess=false and no server id; a null localMsgId
        // becomes an empty string. Errors are recorded in the trace and not rethrown.
        runCatching {
            updateSendResult(
                localHxMessageId = localMsgId.orEmpty(),
                isSuccess = false,
                serverHxMesssageId = null,
                messageType = msgType,
                failedReason = failedReason,
            )
        }.onSuccess {
            procTrace.mark(
                stage = "写回业务拦截失败态",
                detail = "messageId=$localMsgId, failedReason=$failedReason",
            )
        }.onFailure { error ->
            procTrace.mark(
                stage = "写回业务拦截失败态异常",
                detail = buildErrorDetail(error),
            )
        }
        // The list is refreshed again after the write, so the displayed message can pick up the
        // failed state that was just stored.
        refreshListForFailureTrace(
            procTrace = procTrace,
            markTitle = "刷新业务拦截失败态列表异常",
        )
    }

    /**
     * 上报“发送前已拦截”的验证信息。
     *
     * 这类链路不会真正进入聊天会话发送流程，
     * 但仍然会记录关键页面条件。
     */
    suspend fun reportTextSendBlocked(
        rawMessage: String?,
        logTag: String?,
        canSendMessage: Boolean?,
        bottomHintText: String?,
    ) {
        // This entity is built only for tracing and logging. Nothing is saved or sent on this
        // path, and no send result is emitted.
        val messageEntity = HxMessageCacheEntity(
            type = HxMessageContentType.TEXT,
            extText = Msg13TextCacheEntity(text = rawMessage.orEmpty()),
        )
        val procTrace = startSendProcessTrace(
            messageTemplate = messageEntity,
            quoteMessageId = null,
        )
        // The hint text is passed through StringUtils.truncate with 120 before it goes into the
        // trace note, while the error built below keeps the full text.
        procTrace.mark(
            stage = "页面发送前拦截",
            detail = "canTalk=${canSendMessage}, bottomMessage=${
                StringUtils.truncate(
                    120,
                    bottomHintText
                )
            }"
        )
        val conversationId = currentConversationID
        val receiverId = currentSendTargetId
        val chatType = currentChatType
        // The user-facing message is set only when the hint is not blank. For example, a hint of "
        // " gives null, and a hint of "muted" gives "muted".
        val blockedReason = MSG_SEND_PAGE_BLOCKED.copy(
            errorDevMessage = "页面发送前拦截: canTalk=$canSendMessage, bottomMessage=$bottomHintText",
            errorUserMessage = if (!StringUtils.isBlank(bottomHintText)) bottomHintText else null,
        )
        // The logged copy adds the current conversation, the sender id, the target and the chat
        // type, which the bare template lacks.
        logSendMessageFailure(
            messageTemplate = messageEntity.copy(
                conversationId = conversationId,
                from = userRepository.obtainUserId(),
                sendTargetIdByNet = receiverId,
                chatType = chatType,
            ),
            resultEntity = blockedReason,
            stage = "pageCanSendCheck",
            errorDetail = procTrace.text(),
        )
    }

    /**
     * 本地业务拦截的消息不走真正的发送接口，
     * 按照“发送失败消息”入库。
     */
    suspend fun saveMessageAsFailed(
        msgEntity: HxMessageCacheEntity,
        failedReason: String?,
        logTag: String? = null,
    ): Boolean {
        // The trace starts before any processing, so a failure at any later step still has a trace
        // to record into.
        val procTrace = startSendProcessTrace(
            messageTemplate = msgEntity,
            quoteMessageId = null,
        )
        // 异常时记录最近一次构建出的消息实体
        var currentEntity = msgEntity
        return runCatching {
            val fullEntity = prepareFailedMessageForSave(
                msgEntity = msgEntity,
                logTag = logTag,
                procTrace = procTrace,
            )
            currentEntity = fullEntity

            // runCatching is inline, so this return false leaves saveMessageAsFailed itself. When
            // validation fails, nothing is saved and no send result is emitted.
            if (!validateSendConfigOrLog(
                    fullEntity,
                    procTrace,
                    "saveMessageAsFailed#validateSendConfig"
                )
            ) {
                return false
            }

            // A null local id also ends the function with false, again before any @user or quote
            // state is cleared.
            val localMessageId = createLocalMessageIdOrLog(
                fullEntity,
                procTrace,
                "saveMessageAsFailed#createAndSaveMessage"
            ) ?: return false

            // currentEntity is updated at each step, so the exception log describes the most
            // complete entity built so far.
            val savedEntity = fullEntity.copy(hxMessageId = localMessageId)
            currentEntity = savedEntity

            // The pending @users and the quote are cleared only after the message has a local id,
            // so the next message starts clean.
            atUserIds.clear()
            _clearQuoteMessage.tryEmit(Unit)

            // The result has success set to false and failedReason as its third argument, so the
            // caller sees a failure even though the save worked.
            val result = ResultEntity(
                false,
                "消息被业务规则拦截",
                failedReason,
            )
            writeBusinessBlockedFailureState(
                localMsgId = localMessageId,
                msgType = fullEntity.type,
                failedReason = failedReason,
                procTrace = procTrace,
            )
            val sendMessageResultEntity = result.toSendMessageResultEntity()
            // The UI receives a failed send result here, while the function itself returns true to
            // mean the blocked message was stored.
            _sendResult.tryEmit(sendMessageResultEntity)
            logSendMessageFailure(
                messageTemplate = savedEntity,
                resultEntity = result,
                stage = "saveMessageAsFailed",
                errorDetail = procTrace.text(),
            )

            true
        }.getOrElse { error ->
            if (error is CancellationException) {
                throw error
            }
            val exceptionResult = buildSendExceptionResult(error)
            procTrace.mark(
                stage = "保存失败态消息异常",
                detail = buildErrorDetail(error),
            )
            logSendMessageFailure(
                messageTemplate = currentEntity,
                resultEntity = exceptionResult,
                stage = "saveMessageAsFailedException",
                errorDetail = procTrace.text(),
            )
            _sendResult.tryEmit(exceptionResult.toSendMessageResultEntity())
            false
        }
    }

    /**
     * 发送文本消息
     */
    suspend fun sendTextMessage(
        message: Msg13TextCacheEntity,
        logTag: String? = null,
    ): Boolean {
        // Wraps the text in a TEXT entity and hands it to the inherited sendMessage, whose result
        // is returned as it is.
        return sendMessage(
            HxMessageCacheEntity(
                type = HxMessageContentType.TEXT,
                extText = message,
            ),
            logTag,
        )
    }

    suspend fun sendTextMessageAsFailedBySensitiveWord(
        rawMessage: String?,
        logTag: String? = null,
    ): Boolean {
        // The message skips the network send and is stored as failed with a fixed violation notice
        // as its reason. A null rawMessage is stored as empty text.
        return saveMessageAsFailed(
            msgEntity = HxMessageCacheEntity(
                type = HxMessageContentType.TEXT,
                extText = Msg13TextCacheEntity(text = rawMessage.orEmpty()),
            ),
            failedReason = "此内容涉嫌严重违规已被拦截。请共同维护社区健康生态",
            logTag = logTag,
        )
    }

    /**
     * 发送文本消息
     */
    suspend fun sendTextMessage(
        message: String?,
        logTag: String? = null,
    ): Boolean {
        // A null message becomes empty text before it is delegated to the Msg13TextCacheEntity
        // overload.
        return sendTextMessage(Msg13TextCacheEntity(text = message.orEmpty()), logTag)
    }
}
