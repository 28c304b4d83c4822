/*
 * Asks for a display refresh, pairing a reason string with a refresh mode.
 */
package com.valrera.petpal.core.entity.message

data class DisplayRefreshRequestEntity(
    val reason: String,
    val refreshMode: MessageDisplayRefreshModeEntity
)
