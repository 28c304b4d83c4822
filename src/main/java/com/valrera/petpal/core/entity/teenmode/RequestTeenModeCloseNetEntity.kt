/*
 * Holds the optional password sent when closing teen mode.
 */
package com.valrera.petpal.core.entity.teenmode

/**
 * With no argument, the password is null.
 */
data class RequestTeenModeCloseNetEntity(
    val password: String? = null
)
