/*
 * Reports an outgoing voice-call message seen by the received-message callback to the voice-call
 * view model as the start of a call. The parent's handling runs first. The first matching message
 * in the batch then supplies the message id, call id, channel name and target user passed to
 * requestVoiceReport4Start, and the outcome is only logged. The call-end callback just forwards to
 * the parent.
 */
package com.valrera.petpal.activity.message.core

import androidx.activity.viewModels
import com.valrera.petpal.core.domain.call.VoiceCallViewModel
import com.valrera.petpal.core.entity.call.HxCallEndReason
import com.valrera.petpal.core.entity.call.HxCallType
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection

/**
 * 格式要求：[Chat16VoiceActivity]
 *
 * 已完成功能列表：
 *  1、监听收到的消息列表，对发出的语音通话消息调用 requestVoiceReport4Start 进行上报；
 *
 **/
open class Chat16VoiceActivity : Chat15ImageActivity() {
    private val voiceCallViewModel: VoiceCallViewModel by viewModels()

    override suspend fun onMessageReceivedListener(messages: List<HxMessageCacheEntity>) {
        super.onMessageReceivedListener(messages)

        // Only the first outgoing voice-call message in a batch is reported, so later ones in the
        // same batch are skipped. A batch with none returns without reporting.
        val message = messages.firstOrNull { message ->
            (message.direction == HxMessageDirection.OUT) && chatViewModel.isVoiceCallMessage(message)
        } ?: return

        val messageId = message.hxMessageId
        val callId = message.extVoiceCall.callId
        val channelName = message.extVoiceCall.channelName
        val targetUserId = message.sendTargetIdByNet
        val result = voiceCallViewModel.requestVoiceReport4Start(
            groupId = groupId,
            targetUserId = targetUserId,
            messageId = messageId,
            callId = callId,
            channelName = channelName,
        )
        d("函数（onMessageReceivedListener），参数#groupId: $groupId，参数#targetUserId: $targetUserId，参数#messageId: $messageId，参数#callId: $callId，参数#channelName: $channelName，结果#requestVoiceReport4Start: $result")
    }

    override suspend fun onEndCallWithReasonListener(
        callId: String,
        reason: HxCallEndReason,
        elapsed: Long,
        type: HxCallType,
    ) {
        super.onEndCallWithReasonListener(callId, reason, elapsed, type)
    }
}
