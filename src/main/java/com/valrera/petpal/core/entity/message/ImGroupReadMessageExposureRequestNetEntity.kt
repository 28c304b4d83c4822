/*
 * Data holder pairing a group id with a list of message ids; both fields are null by default.
 */
package com.valrera.petpal.core.entity.message

data class ImGroupReadMessageExposureRequestNetEntity(
    val hxGroupId: String? = null,
    val messageIds: List<String>? = null
)
