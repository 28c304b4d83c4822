/*
 * Carries the id returned after creating a group announcement, which may be null.
 */
package com.valrera.petpal.core.entity.message

data class GroupAnnouncementCreateResponseNetEntity(
    val id: String? = null
)
