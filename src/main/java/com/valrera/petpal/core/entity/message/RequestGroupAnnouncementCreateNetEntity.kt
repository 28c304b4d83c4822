/*
 * Pairs nullable content with a groupId, and both start as null.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupAnnouncementCreateNetEntity(
    val content: String? = null,
    val groupId: String? = null,
)
