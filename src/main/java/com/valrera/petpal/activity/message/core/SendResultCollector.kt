/*
 * Turns a failed send result into a toast, and shows nothing for successful results.
 */
package com.valrera.petpal.activity.message.core

import com.valrera.petpal.core.entity.message.SendMessageResultEntity
import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.flow.FlowCollector

class SendResultCollector(
    private val activity: Chat19SendActivity
) : FlowCollector<SendMessageResultEntity> {

    override suspend fun emit(value: SendMessageResultEntity) {
        if (value.isSuccess) {
            return
        }

        // An error code of 0 counts as no code.
        val errorCode = value.errorCode.takeIf { it != 0 }
        var errorMessage = value.errorMessage
        if (errorMessage.isBlank()) {
            errorMessage = "发送失败（$errorCode）"
        }

        // The server's own message is shown only for whitelisted error codes
        errorMessage = if (errorCode != null && errorCode in activity.codesShowUserMessage) {
            errorMessage
        } else if (errorCode != null) {
            "发送失败（$errorCode）"
        } else {
            // With no code, a blank original message gives the bare failure text, and any other
            // message is shown in parentheses.
            if (value.errorMessage.isBlank()) "发送失败" else "发送失败（$errorMessage）"
        }

        toast(errorMessage, activity)
    }
}
