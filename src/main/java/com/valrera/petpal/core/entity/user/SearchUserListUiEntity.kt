/*
 * UI state for a user search list; hasMore defaults to true.
 */
package com.valrera.petpal.core.entity.user

data class SearchUserListUiEntity(
    val userList: List<SearchUserItemUiEntity> = emptyList(),

    val hasMore: Boolean = true
)
