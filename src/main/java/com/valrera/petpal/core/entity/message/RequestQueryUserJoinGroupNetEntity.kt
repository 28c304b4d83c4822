/*
 * Pairs two optional id lists, groupIds and hxGroupIds, both defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestQueryUserJoinGroupNetEntity(
    val groupIds: List<String>? = null,
    val hxGroupIds: List<String>? = null
)
