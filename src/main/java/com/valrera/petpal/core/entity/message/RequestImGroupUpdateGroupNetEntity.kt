/*
 * Request body for updating a group, where every field is nullable and defaults to null, so a
 * caller can build it with only the fields it sets.
 */
package com.valrera.petpal.core.entity.message

data class RequestImGroupUpdateGroupNetEntity(
    val groupId: String? = null,
    val groupName: String? = null,
    val groupDesc: String? = null,
    val groupImage: String? = null,
    val joinType: String? = null,
    val isFilterUser: Boolean? = null,
    val forbidAddContacts: Boolean? = null,
    val groupCategory: String? = null
)
