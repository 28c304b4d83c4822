/*
 * Pairs a group id with a user id; both may be null.
 */
package com.valrera.petpal.core.entity.message

data class RequestAddGroupAdminNetEntity(
    val groupId: String? = null,
    val userId: String? = null,
)
