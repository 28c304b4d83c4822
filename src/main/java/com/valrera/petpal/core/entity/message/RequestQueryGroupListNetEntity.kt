/*
 * Holds two optional lists of string ids, chatGroupIdList and groupIdList, both null unless
 * supplied.
 */
package com.valrera.petpal.core.entity.message

data class RequestQueryGroupListNetEntity(val chatGroupIdList: List<String>? = null,val groupIdList: List<String>? = null)
