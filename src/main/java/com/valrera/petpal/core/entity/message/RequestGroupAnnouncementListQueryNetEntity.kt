/*
 * Pairs a groupId with an hxGroupId, both nullable and null by default.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupAnnouncementListQueryNetEntity(
    val groupId: String? = null,
    val hxGroupId: String? = null,
)
