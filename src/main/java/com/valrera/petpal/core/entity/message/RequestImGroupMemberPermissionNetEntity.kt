/*
 * Request body carrying a single nullable groupId and nothing else.
 */
package com.valrera.petpal.core.entity.message

data class RequestImGroupMemberPermissionNetEntity(
    val groupId: String? = null
)
