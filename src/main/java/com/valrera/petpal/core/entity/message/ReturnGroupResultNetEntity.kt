/*
 * Result holding a single success flag, which defaults to false.
 */
package com.valrera.petpal.core.entity.message

data class ReturnGroupResultNetEntity(
    val success: Boolean = false
)
