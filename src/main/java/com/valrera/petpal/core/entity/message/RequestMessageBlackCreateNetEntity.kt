/*
 * Carries the same bizType and bizId pair as the cancel request, both defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageBlackCreateNetEntity(
    val bizType: String? = null,
    val bizId: String? = null
)
