/*
 * Carries a single success flag, which defaults to false when absent.
 */
package com.valrera.petpal.core.entity.message

data class AddGroupAdminNetEntity(
    val success: Boolean = false
)
