/*
 * Holds one row of a group member page list; every field is nullable and userId is a String.
 */
package com.valrera.petpal.core.entity.message

data class GroupMemberPageListItemNetEntity(
    val id: String? = null,
    val groupId: String? = null,
    val userId: String? = null,
    val nickName: String? = null,
    val userImage: String? = null,
    val role: String? = null,
    val createTime: String? = null,
)
