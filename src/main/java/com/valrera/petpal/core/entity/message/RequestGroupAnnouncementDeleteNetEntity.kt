/*
 * Wraps one nullable id, and equality compares that id alone, as data classes do.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupAnnouncementDeleteNetEntity(
    val id: String? = null,
)
