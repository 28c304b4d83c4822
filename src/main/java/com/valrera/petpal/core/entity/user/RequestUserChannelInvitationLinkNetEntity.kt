/*
 * Holds one optional invitationChannel string, which stays null when no channel is given.
 */
package com.valrera.petpal.core.entity.user

data class RequestUserChannelInvitationLinkNetEntity(
    val invitationChannel: String? = null,
)
