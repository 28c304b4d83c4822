/*
 * Pairs a required message type with a nullable isTop flag that has no default, so every caller
 * must pass it.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageOperationNetEntity(
    val messageType: String,
    val isTop: Boolean?,
)
