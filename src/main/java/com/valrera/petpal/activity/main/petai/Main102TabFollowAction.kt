/*
 * Flips the follow state of a post's author with a network request chosen by the post's current
 * isFollowed flag.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

internal suspend fun Main102TabSquareActivity.handleFollowUserClick(post: FeedItemV2UiEntity) {
    if (post.isFollowed) {
        followNetViewModel.cancelUserFollowByNet(post.userId, this)
    } else {
        followNetViewModel.requestUserFollowByNet(post.userId, this)
    }

    // Stores the inverted flag so the local post shows the new state.
    updatePostFollowStatus(post.postId, post.userId, !post.isFollowed)
}
