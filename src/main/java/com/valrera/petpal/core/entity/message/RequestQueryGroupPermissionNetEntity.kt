/*
 * Holds a groupId, an actionList of strings and a targetUserId, each null by default.
 */
package com.valrera.petpal.core.entity.message

data class RequestQueryGroupPermissionNetEntity(
    val groupId: String? = null,
    val actionList: List<String>? = null,
    val targetUserId: String? = null
)
