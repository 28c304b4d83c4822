/*
 * Holds a success flag and an optional announcement detail.
 */
package com.valrera.petpal.core.entity.message

data class GroupAnnouncementTopQueryResultEntity(
    val isSuccess: Boolean,
    val detail: GroupAnnouncementDetailQueryResponseNetEntity?
)
