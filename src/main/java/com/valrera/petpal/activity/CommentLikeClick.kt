/*
 * Toggles a comment's like: fires the cancel or like request, then updates the shown status and
 * count at once, without waiting for the request.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.square.PostCommentUIEntity

fun commentLikeClick(currentItem: PostCommentUIEntity,curActivity: Base75SquareVideoActivity){
    val commentId = currentItem.id
    val isLike = currentItem.isLike

    if (isLike) {
        curActivity.likeNetViewModel.cancelCommentLikeByNet(commentId)
        // Floored at zero, so a count of 0 stays 0 rather than becoming -1.
        val likeCount = (currentItem.likeCount - 1).coerceAtLeast(0)

        curActivity.updateCommentLikeStatus(commentId, false, likeCount)
    }else {
        curActivity.likeNetViewModel.requestCommentLikeByNet(commentId)
        val likeCount = currentItem.likeCount + 1

        curActivity.updateCommentLikeStatus(commentId, true, likeCount)

    }
}
