/*
 * Adds a follow-state update for a single user to a user list view model used by search.
 */
package com.valrera.petpal.ui_feature.square.search

import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import unnamed.UserListViewModel as BaseViewModel

class SearchCenterUserUiViewModel : BaseViewModel() {
    fun updateUserItem4Follow(userItem: SearchUserItemUiEntity, isFollowed: Boolean) {
        // Copies only the entries whose userId matches, then assigns a whole new list to _userList
        // so that observers receive a fresh value. If no entry matches, the list keeps the same
        // contents.
        _userList.value.map {
            if (userItem.userId == it.userId) {
                it.copy(isFollowed = isFollowed)
            } else {
                it
            }
        }.let { _userList.value = it }
    }
}
