/*
 * Pairs an action string with a nullable Boolean result. Both default to null.
 */
package com.valrera.petpal.core.entity.message

data class GroupPermissionQueryResponseNetEntity(
    val action: String? = null,
    val result: Boolean? = null
)
