/*
 * Holds one contact request row for display, with optional suspend callbacks that each receive the
 * row itself, so handlers get the whole request.
 */
package com.valrera.petpal.core.entity.message

/**
 * Every field has a default (empty, Pending, false or null), so callers can set only what they
 * know.
 */
data class HxContactRequestUiEntity(
    val applyListId: String = "",
    val userId: String = "",
    val displayName: String = "",
    val avatarUrl: String = "",
    val reason: String = "",
    val status: HxFriendApplicationStatus = HxFriendApplicationStatus.Pending,
    val rawStatus: String = "",
    val isAcceptLoading: Boolean = false,
    val onItemClick: (suspend (HxContactRequestUiEntity) -> Unit)? = null,
    val onItemDoubleClick:  (suspend (HxContactRequestUiEntity) -> Unit)? = null,
    val onAcceptClick: (suspend (HxContactRequestUiEntity) -> Unit)? = null,
    val onDeleteClick: (suspend (HxContactRequestUiEntity) -> Unit)? = null
)
