/*
 * Holds a session id that cannot be null, plus an optional message and an optional rotation.
 */
package com.valrera.petpal.core.entity.agent

data class RequestSaveChatNetEntity(
    val sessionId: String,
    val message: RequestMessageNetEntity?,
    val rotation: RequestRotationNetEntity?
)
