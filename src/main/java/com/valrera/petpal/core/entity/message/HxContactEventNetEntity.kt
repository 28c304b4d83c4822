/*
 * One contact change event: its type, the affected user and reason text.
 */
package com.valrera.petpal.core.entity.message

data class HxContactEventNetEntity(
    val type: HxContactEventType = HxContactEventType.ContactAdded,
    val userId: String = "",
    val reason: String = ""
)
