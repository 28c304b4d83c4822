/*
 * Sets the mute switch for one chat group; mute has no default, so every caller must pass it.
 */
package com.valrera.petpal.core.entity.message

data class RequestAllMuteGroupNetEntity(
    val chatGroupId: String? = null,
    val mute: Boolean,
)
