/*
 * Carries a single time value, defaulting to 0 when absent.
 */
package com.valrera.petpal.core.entity.message

data class GroupMemberExitTimeResponseNetEntity(
    val time: Long = 0L,
)
