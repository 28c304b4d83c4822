/*
 * Contact-add request fields, all optional strings defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestContactsAddNetEntity(
    val remark: String? = null,
    val noteName: String? = null,
    val targetUserId: String? = null
)
