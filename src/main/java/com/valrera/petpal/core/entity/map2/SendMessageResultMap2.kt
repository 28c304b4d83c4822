/*
 * Converts a ResultEntity into a SendMessageResultEntity and back.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.message.SendMessageResultEntity

internal fun ResultEntity.toSendMessageResultEntity(
    localMessageId: String = "",
    messageId: String = "",
    currentHxMessageId: String = data,
    newMessageId: String = data,
): SendMessageResultEntity {
    // A value under "forwardCreatedMessageId" that is not a String is ignored, and the empty
    // string is used instead.
    val createdMessageId = mapData?.get("forwardCreatedMessageId") as? String
    val resolvedMessageId = if (messageId.isNotBlank()) {
        messageId
    } else {
        createdMessageId.orEmpty()
    }
    // When no current id is known, it falls back to the local id, so hxMessageIdChanged is false.
    // For example, messageId "a" with current "b" reports a change.
    val resolvedCurrentHxMessageId = if (currentHxMessageId.isNotBlank()) {
        currentHxMessageId
    } else {
        resolvedMessageId
    }
    // The server id is filled only on success, and the error message prefers the user-facing text.
    val payload = if (isSuccess == true) newMessageId else ""
    return SendMessageResultEntity(
        msgMainId = localMessageId,
        localHxMessageId = resolvedMessageId,
        currentHxMessageId = resolvedCurrentHxMessageId,
        serverHxMessageId = payload,
        hxMessageIdChanged = resolvedMessageId.isNotBlank() && resolvedCurrentHxMessageId != resolvedMessageId,
        isSuccess = isSuccess == true,
        sendState = if (isSuccess == true) "SUCCESS" else "FAIL",
        errorCode = code ?: 0,
        errorMessage = errorUserMessage ?: errorDevMessage.orEmpty(),
    )
}

/**
 * In the reverse conversion, a blank error message becomes null in both error fields, code 0
 * becomes null, and data carries currentHxMessageId.
 */
internal fun SendMessageResultEntity.toResultEntity(
    mapData: HashMap<String, Any>? = null,
): ResultEntity = ResultEntity(
    isSuccess = isSuccess,
    errorUserMessage = errorMessage.ifBlank { null },
    errorDevMessage = errorMessage.takeIf { it.isNotBlank() },
    code = errorCode.takeIf { it != 0 },
    data = currentHxMessageId,
    mapData = mapData,
)
