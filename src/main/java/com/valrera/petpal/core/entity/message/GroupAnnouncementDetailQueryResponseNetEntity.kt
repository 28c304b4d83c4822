/*
 * Carries one group announcement's details, keeping the creator and operator fields apart, and
 * every field is nullable and defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class GroupAnnouncementDetailQueryResponseNetEntity(
    val id: String? = null,
    val groupId: String? = null,
    val hxGroupId: String? = null,
    val content: String? = null,
    val top: Int? = null,
    val createTime: String? = null,
    val createUserId: String? = null,
    val createNickName: String? = null,
    val createImage: String? = null,
    val operatorUserId: String? = null,
    val operatorNickName: String? = null,
    val operatorImage: String? = null
)
