/*
 * Turns the outcome of a message send into stored status and refreshed display state, on top of
 * the conversation-list view model it extends. updateSendResult is the entry point. A blank local
 * id is only logged and reported. Otherwise the result is written through chatAction, a main id
 * for the UI is resolved, and the item is updated according to its message type. When a send
 * succeeds with a different, non-blank server id, the local id is replaced last. The private
 * helpers read the stored type, persist success under both ids, and pick the main id.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.message.display.MessageListFlowAnomalyReporter
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.message.HxMessageContentType
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.SendFailedLogger

open class Chat62MsgStateViewModel(  // 消息状态
    configNet: IConfigNet,
    messageNet: IMessageNet,
    messageRepository: IMessageRepository,
    userNet: IUserNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    itemForwardRepository: IItemForwardRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    messageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @param:ApplicationContext
    context: Context
    ):Chat60ConvListViewModel(
    configNet, messageNet, messageRepository, userNet, ossAction, chatAction, myAccountRepository,
        userInfoRepository, groupBasicInfoRepository,
        itemForwardRepository, msgDisplayResolver, chatDataMemoryRepository, messageDisplayCoordinator, context) {

    /**
     * This tag is passed to SendFailedLogger and MessageListFlowAnomalyReporter to label every
     * record this class writes.
     */
    override var TAG: String = "Chat62MsgStateViewModel"

    // 统一的发送结果入口
    override suspend fun updateSendResult(
        localHxMessageId: String,
        isSuccess: Boolean,
        serverHxMesssageId: String?,
        messageType: HxMessageContentType?,
        failedReason: String?
    ) {
        // Without an id nothing can be written back, so no status, display or id change happens
        // after this report.
        if (localHxMessageId.isBlank()) {
            reportBlankSendResultMessageId(isSuccess, messageType, failedReason)
            return
        }
        // A type supplied by the caller wins. Otherwise the stored message's type is used, and a
        // null type ends up in the else branch below.
        val actualMessageType = messageType ?: determineMessageType(localHxMessageId)

        if (isSuccess) {
            persistMessageSendSuccess(localHxMessageId, serverHxMesssageId)
        } else {
            // The FAIL status is saved before logging and refreshing, so the refresh reads the
            // failed state.
            chatAction.saveMessageStatus4Fail(localHxMessageId, failedReason)
            if (SendMsgFailReasonPolicy.shouldRecordFailureLog(failedReason)) {
                SendFailedLogger.recordSendFailure(
                    context,
                    TAG,
                    "#写回【发送失败状态】：消息将显示红色感叹号\n" +
                        "参数#localHxMessageId: $localHxMessageId\n" +
                        "参数#messageType: ${actualMessageType ?: "空"}\n" +
                        "参数#failedReason: ${failedReason ?: "空"}\n" +
                        "参数#serverHxMessageId: ${serverHxMesssageId ?: "空"}\n" +
                        "诊断#发送结果写回=是→DB状态=FAIL→UI刷新=将执行→红色感叹号=将显示"
                )
            }
            refreshSendFailedMessage(localHxMessageId, failedReason)
        }
        // This runs after the status writes, so it sees rows that are already updated. It is
        // needed because the display updates below are keyed by main id, not by the message id.
        val msgMainId = resolveMsgMainIdForUi(localHxMessageId, serverHxMesssageId)
        // 根据消息类型统一更新
        when (actualMessageType) {
            HxMessageContentType.FILE -> {
                updateFileSendResult(msgMainId, isSuccess, failedReason)
            }
            HxMessageContentType.IMAGE -> {
                updateImageSendResult(msgMainId, isSuccess, failedReason)
            }
            else -> {
                // For types other than FILE and IMAGE, status is passed as a plain string. For
                // example, a failed text message gets "FAIL" plus its reason.
                val status = if (isSuccess) "SUCCESS" else "FAIL"
                updateMessageStatus(msgMainId, status, failedReason)
            }
        }
        // The id swap comes last, because the lookups above still need the local id. It runs only
        // on success with a non-blank server id that differs from the local one, so local "a" with
        // server "a" skips it.
        if (!isSuccess || serverHxMesssageId == null || serverHxMesssageId.isBlank()) {
            // null：保持原样
        } else if (serverHxMesssageId != localHxMessageId) {
            updateHxMessageId(localHxMessageId, serverHxMesssageId)
        }

    }


    private suspend fun determineMessageType(messageId: String): HxMessageContentType? {
        val messageEntity = chatAction.getMessageByHxMessageId(messageId)
        return messageEntity?.type

    }

    /**
     * Marks the local id successful, and also the server id when it is non-blank and different. A
     * row stored under either id therefore ends up SUCCESS.
     */
    private suspend fun persistMessageSendSuccess(
        localHxMessageId: String,
        serverHxMesssageId: String?
    ) {
        chatAction.saveMessageStatus4Success(localHxMessageId)
        val validServerMessageId = serverHxMesssageId
            ?.takeIf { !it.isBlank() && it != localHxMessageId }
        if (validServerMessageId != null) {
            chatAction.saveMessageStatus4Success(validServerMessageId)
        }
    }

    private fun reportBlankSendResultMessageId(
        isSuccess: Boolean,
        messageType: HxMessageContentType?,
        failedReason: String?
    ) {
        // The same policy that gates failure logs also gates this path. When it declines, neither
        // the logger nor the anomaly reporter is called.
        if (!SendMsgFailReasonPolicy.shouldRecordFailureLog(failedReason)) {
            return
        }
        SendFailedLogger.recordSendFailure(
            context,
            TAG,
            "#写回【发送结果】异常：消息ID为空，无法写回发送状态，红色感叹号可能不显示\n" +
                "参数#isSuccess: $isSuccess\n" +
                "参数#messageType: ${messageType ?: "空"}\n" +
                "参数#failedReason: ${failedReason ?: "空"}\n" +
                "诊断#发送结果写回=否→DB状态=未更新→UI刷新=未执行→红色感叹号=可能不显示"
        )
        // The last argument joins the outcome, type and reason with "#", and null values are
        // written as "空".
        MessageListFlowAnomalyReporter.reportDirectAnomaly(
            context,
            TAG,
            "#写回【发送结果】异常：消息ID为空，无法刷新消息列表失败态\n" +
                "参数#isSuccess: $isSuccess\n" +
                "参数#messageType: ${messageType ?: "空"}\n" +
                "参数#failedReason: ${failedReason ?: "空"}\n" +
                "诊断#发送结果写回=否→DB状态=未更新→Display刷新=未执行→红色感叹号=可能不显示",
            "sendResultBlankMessageId#$isSuccess#${messageType ?: "空"}#${failedReason ?: "空"}"
        )
    }

    private suspend fun resolveMsgMainIdForUi(
        localHxMessageId: String,
        serverHxMesssageId: String?
    ): String {
        // The server id is tried first. If that lookup has no main id, the local id is tried, and
        // an empty string is returned when neither is found.
        val resolverId = serverHxMesssageId
            ?.takeIf { !it.isBlank() }
            ?: localHxMessageId
        val resolverMsgMainId = chatAction.getMessageByHxMessageId(resolverId)?.msgMainId.orEmpty()
        if (!resolverMsgMainId.isBlank()) {
            return resolverMsgMainId
        }
        return chatAction.getMessageByHxMessageId(localHxMessageId)?.msgMainId.orEmpty()
    }

    // 统一的消息状态更新方法
    suspend fun updateMessageStatus4Fail(messageId: String, failedReason: String? = null): Boolean {
        // Returns whatever chatAction reports for the failure write, without any display refresh
        // or logging.
        return chatAction.saveMessageStatus4Fail(messageId, failedReason)
    }


    fun getMessageStatus(messageId: String): String? {
        return chatAction.getMessageStatus(messageId)
    }

}
