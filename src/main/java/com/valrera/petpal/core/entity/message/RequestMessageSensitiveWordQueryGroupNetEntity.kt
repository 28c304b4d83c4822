/*
 * Wraps one optional group id that stays null when not supplied.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageSensitiveWordQueryGroupNetEntity(
    val groupId: String? = null
)
