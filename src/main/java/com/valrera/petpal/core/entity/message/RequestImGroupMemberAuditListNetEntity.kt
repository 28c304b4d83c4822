/*
 * Holds a nullable group id, lastId and status, plus a non-null limit that defaults to 20.
 */
package com.valrera.petpal.core.entity.message

data class RequestImGroupMemberAuditListNetEntity(
    val groupId:String? = null,
    val lastId: String? = null,
    val status:String? = null,
    val limit: Int = 20
)
