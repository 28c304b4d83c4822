/*
 * Sends a like request for the post when isLiked is true and otherwise cancels the like, both
 * through the activity's likeNetViewModel.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

class LikeClickAction(
    private val isLiked: Boolean,
    private val activity: Base61MoreOperationActivity,
    private val post: FeedItemV2UiEntity,
) {
    fun run() {
        if (isLiked) {
            activity.likeNetViewModel.requestPostLikeByNet(post.postId)
        } else {
            activity.likeNetViewModel.cancelPostlikeByNet(post.postId)
        }
    }
}
