/*
 * Describes a member page request with an optional group id and role list, but with non-null
 * paging values.
 */
package com.valrera.petpal.core.entity.message

/**
 * If paging is omitted, the defaults apply, so a bare constructor call yields pageNo = 1 and
 * pageSize = 20.
 */
data class RequestGroupMemberPageListNetEntity(val pageNo: Int = 1,
                                               val pageSize: Int = 20,
                                               val groupId:String? = null,
                                               val roles:List<String>? = null)
