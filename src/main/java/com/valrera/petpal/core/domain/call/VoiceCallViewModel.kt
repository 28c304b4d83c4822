/*
 * Reports the start of a voice call: the one method checks that all five identifiers are present,
 * logs them, and sends them as one RequestVoiceReportNetEntity through the injected IMessageNet
 * inside tryCatchError.
 */
package com.valrera.petpal.core.domain.call

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.message.RequestVoiceReportNetEntity
import unnamed.AppLogger

class VoiceCallViewModel(private val messageNet: IMessageNet): NetViewModel() {
    override var TAG = "VoiceCallViewModel"
    /**
     * 上报语音
     */
    suspend fun requestVoiceReport4Start(groupId: String?, targetUserId: String?, messageId: String?,
                                  callId: String?, channelName: String?): Boolean? {
        // Blank counts as missing, so an empty or whitespace-only id also stops the report;
        // returning null lets callers tell a rejected call from the Boolean the service result
        // carries.
        if(groupId.isNullOrBlank() || targetUserId.isNullOrBlank() || messageId.isNullOrBlank()
            || callId.isNullOrBlank() || channelName.isNullOrBlank()) {
            AppLogger.warn(TAG, "函数（requestVoiceReport4Start），参数校验失败"
                + "，参数#groupId: " + groupId
                + "，参数#targetUserId: " + targetUserId
                + "，参数#messageId: " + messageId
                + "，参数#callId: " + callId
                + "，参数#channelName: " + channelName)
            return null
        }
        AppLogger.debug(TAG, "函数（requestVoiceReport4Start）"
            + "，参数#groupId: " + groupId
            + "，参数#targetUserId: " + targetUserId
            + "，参数#messageId: " + messageId
            + "，参数#callId: " + callId
            + "，参数#channelName: " + channelName)
        return tryCatchError("requestVoiceReport4Start") {
            // The isNullOrBlank contract smart-casts each argument to a non-null String past the
            // guard, so the entity is built without !!.
            messageNet.requestVoiceReport(
                RequestVoiceReportNetEntity(groupId, targetUserId, messageId, callId, channelName))
        }
    }
}
