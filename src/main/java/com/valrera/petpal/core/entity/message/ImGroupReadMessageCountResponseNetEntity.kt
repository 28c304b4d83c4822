/*
 * Read count for one group message, with readCount defaulting to zero.
 */
package com.valrera.petpal.core.entity.message

data class ImGroupReadMessageCountResponseNetEntity(
    val messageId: String? = null,
    val readCount: Int = 0
)
