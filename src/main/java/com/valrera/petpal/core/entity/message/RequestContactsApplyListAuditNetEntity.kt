/*
 * Holds just the apply-list id to audit, defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestContactsApplyListAuditNetEntity(
    val applyListId: String? = null
)
