/*
 * Request body holding one nullable groupId, defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestIsVoiceNetEntity(
    val groupId: String? = null
)
