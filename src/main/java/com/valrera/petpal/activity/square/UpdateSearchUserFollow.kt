/*
 * Sends a follow or unfollow request for a searched user, chosen by isFollowed, then updates that
 * user's item in the search user UI state.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity

internal suspend fun updateSearchUserFollow(
    activity: SquareSearchCenterActivity,
    isFollowed: Boolean,
    userItem: SearchUserItemUiEntity
) {
    if (isFollowed)
        activity.followNetViewModel.requestUserFollowByNet(
            user = userItem.userId,
            activity = activity
        )
    else
        activity.followNetViewModel.cancelUserFollowByNet(
            user = userItem.userId,
            activity = activity
        )
    // Runs only after the network call returns; if that call throws, the item is left unchanged.
    activity.searchUserUiViewModel.updateUserItem4Follow(userItem, isFollowed)
}
