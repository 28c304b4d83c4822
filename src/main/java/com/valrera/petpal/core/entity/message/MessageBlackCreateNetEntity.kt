/*
 * Carries a single nullable id that defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class MessageBlackCreateNetEntity(
    val id: String? = null
)
