/*
 * Holds one success flag, which is false when the constructor gets no argument.
 */
package com.valrera.petpal.core.entity.message

data class RemoveGroupAdminNetEntity(
    val success: Boolean = false
)
