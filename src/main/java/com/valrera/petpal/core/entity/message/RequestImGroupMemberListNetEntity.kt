/*
 * Request body for listing a group's members, with a lastId, an optional role list and a limit
 * defaulting to 20.
 */
package com.valrera.petpal.core.entity.message

data class RequestImGroupMemberListNetEntity(
    val groupId: String? = null,
    val lastId: String? = null,
    val role: List<String>? = null,
    val limit: Int = 20
)
