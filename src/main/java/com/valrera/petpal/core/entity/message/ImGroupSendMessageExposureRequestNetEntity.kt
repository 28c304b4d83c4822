/*
 * Carries one group id and one message id; both fields default to null.
 */
package com.valrera.petpal.core.entity.message

data class ImGroupSendMessageExposureRequestNetEntity(
    val hxGroupId: String? = null,
    val messageId: String? = null
)
