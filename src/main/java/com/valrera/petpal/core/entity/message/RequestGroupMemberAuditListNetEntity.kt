/*
 * Bundles page number, page size, group id and status, each nullable and null by default.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupMemberAuditListNetEntity(val pageNo: Int? = null , val pageSize: Int? = null , val groupId:String? = null, val status:String? = null)
