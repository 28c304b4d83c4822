/*
 * Turns a favorite toggle on a square post into a collect or uncollect network request, then a
 * local status update.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

internal fun Main102TabSquareActivity.handleFavoriteClick(
    post: FeedItemV2UiEntity,
    isFavorite: Boolean
) {
    if (isFavorite) {
        likeNetViewModel.requestPostCollectByNet(post.postId)
    } else {
        likeNetViewModel.cancelPostCollectByNet(post.postId)
    }
    // The local status takes isFavorite as passed in, not any reply from the network call.
    updatePostFavoriteStatus(post.postId, isFavorite)
}
