/*
 * Request body pairing bizType and bizId, both nullable and defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageBlackCancelNetEntity(
    val bizType: String? = null,
    val bizId: String? = null
)
