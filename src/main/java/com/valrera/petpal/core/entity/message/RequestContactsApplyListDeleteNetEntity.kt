/*
 * Holds one nullable applyListId, which stays null unless a caller sets it.
 */
package com.valrera.petpal.core.entity.message

data class RequestContactsApplyListDeleteNetEntity(
    val applyListId: String? = null,
)
