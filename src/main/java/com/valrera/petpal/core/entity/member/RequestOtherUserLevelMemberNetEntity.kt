/*
 * Carries one optional other-user id for a request, null by default.
 */
package com.valrera.petpal.core.entity.member

data class RequestOtherUserLevelMemberNetEntity(
    val otherUserId: String? = null
)
