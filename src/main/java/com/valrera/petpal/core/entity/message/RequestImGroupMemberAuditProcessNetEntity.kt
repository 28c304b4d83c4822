/*
 * Pairs a nullable id with a nullable processResult, both defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestImGroupMemberAuditProcessNetEntity(val id: String? = null , val processResult:String? = null)
