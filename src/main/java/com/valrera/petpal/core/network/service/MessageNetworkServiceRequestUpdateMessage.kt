/*
 * Edits an existing message by sending its id, new content and new extension data together in one
 * request, and returns the unwrapped Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.MessagesNewExtRequestNetEntity
import com.valrera.petpal.core.entity.message.MessagesNewRequestNetEntity
import com.valrera.petpal.core.entity.message.RequestUpdateMessageNetEntity

/**
 * 修改消息内容
 */
suspend fun MessageNetworkService.requestUpdateMessage(messageId: String, newMsg: MessagesNewRequestNetEntity, newExt: MessagesNewExtRequestNetEntity): Boolean {
    // Both parts are non-null parameters, so every update carries new content and new extension
    // data together.
    val requestUpdateMessageNetEntity = RequestUpdateMessageNetEntity(messageId, newMsg, newExt)
    // The Boolean comes straight from handleApiResponse.
    return handleApiResponse(this.messageApi.requestUpdateMessageV1(requestUpdateMessageNetEntity))
}
