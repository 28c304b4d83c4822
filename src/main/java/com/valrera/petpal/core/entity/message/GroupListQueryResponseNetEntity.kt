/*
 * Describes one entry of a queried group list; every field is nullable and defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class GroupListQueryResponseNetEntity(
    val groupId: String? = null,//	群ID
    val chatGroupId: String? = null,//	群聊ID
    val groupName: String? = null,//	群名称
    val groupDesc: String? = null,//	群简介
    val groupImage: String? = null //群头像
)
