/*
 * Holds a single nullable id, which is null when the caller leaves it out.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupAnnouncementDetailQueryNetEntity(
    val id: String? = null,
)
