/*
 * Bundles three required strings, and data-class equality compares all three.
 */
package com.valrera.petpal.core.entity.user

data class RequestUserInvitationCallNetEntity(
    val invitationUserId: String,
    val invitationUserType: String,
    val invitationType: String,
)
