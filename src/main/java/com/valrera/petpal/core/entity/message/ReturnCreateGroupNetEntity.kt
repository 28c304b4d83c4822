/*
 * Group creation result carrying both groupId and chatGroupId, either of which may be null.
 */
package com.valrera.petpal.core.entity.message

data class ReturnCreateGroupNetEntity(
    val groupId: String? = null,
    val chatGroupId: String? = null
)
