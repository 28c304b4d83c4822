/*
 * Holds the optional password sent when checking the teen mode password.
 */
package com.valrera.petpal.core.entity.teenmode

/**
 * With no argument, the password is null.
 */
data class RequestTeenModeCheckPasswordNetEntity(
    val password: String? = null
)
