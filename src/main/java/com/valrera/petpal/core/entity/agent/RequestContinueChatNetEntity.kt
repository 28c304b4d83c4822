/*
 * Request payload with one field, bizType, so equality compares only that value.
 */
package com.valrera.petpal.core.entity.agent

data class RequestContinueChatNetEntity(
    val bizType: String,
)
