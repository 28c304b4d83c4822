/*
 * Pairs an optional invitation code with an optional registration channel, both null by default.
 */
package com.valrera.petpal.core.entity.user

data class UserInvitationGetCodeNetEntity (
    val invitationCode: String? = null,
    val registerChannel: String? = null,
)
