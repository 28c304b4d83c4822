/*
 * Handles callbacks from the private-chat user picker: back closes the picker, and a user click
 * closes it before passing the user to onUserSelected; the list loading and follow callbacks do
 * nothing here.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import unnamed.BackClickCallback

class PrivateTalkEnterListener(
    private val activity: Base61MoreOperationActivity,
    private val onUserSelected: (SearchUserItemUiEntity) -> Unit,
) : BackClickCallback {

    override fun on10BackClick() {
        activity.removePrivateTalkEnterFragment()
    }

    override suspend fun on16LoadMoreList(query: String) {
    }

    override suspend fun on16RefreshList(query: String) {
    }

    override fun on16UserClick(searchUserItem: SearchUserItemUiEntity) {
        activity.removePrivateTalkEnterFragment()
        onUserSelected(searchUserItem)
    }

    override fun on16FollowClick(searchUserItem: SearchUserItemUiEntity, isFollow: Boolean) {
    }
}
