/*
 * Request payload whose single required field is the sessionId string.
 */
package com.valrera.petpal.core.entity.agent

data class RequestDeleteChatHistoryNetEntity (
    val sessionId:String
)
