/*
 * Toggles a comment's like optimistically. It fires the like or unlike request and at once updates
 * the local status and count without waiting for the result.
 */
package com.valrera.petpal.activity.petencyclopedia

import com.valrera.petpal.core.entity.square.PostCommentUIEntity

internal fun PetEncyclopediaActivity.onCommentLikeClick(commentUI: PostCommentUIEntity) {
    val commentId = commentUI.id
    val isCommentLiked = commentUI.isLike
    if (isCommentLiked) {
        likeNetViewModel.cancelCommentLikeByNet(commentId)
        // Unliking never takes the count below zero: 0 stays 0, and 3 becomes 2.
        val likeCount = if (commentUI.likeCount > 0) commentUI.likeCount - 1 else 0
        updateCommentLikeStatus(commentId, false, likeCount)
    } else {
        likeNetViewModel.requestCommentLikeByNet(commentId)
        val likeCount = commentUI.likeCount + 1
        updateCommentLikeStatus(commentId, true, likeCount)
    }
}
