/*
 * Pairs a non-null bizType string with a non-null petArchiveId string.
 */
package com.valrera.petpal.core.entity.agent

data class RequestChatGreetNetEntity(
    val bizType: String,
    val petArchiveId: String
)
