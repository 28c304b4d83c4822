/*
 * Wraps a single nullable id; a new instance or copy() sets it.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupAnnouncementCancelTopNetEntity(
    val id: String? = null,
)
