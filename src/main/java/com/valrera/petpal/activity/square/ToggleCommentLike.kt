/*
 * Flips a comment's like: it fires the like or unlike request, then updates the local status and
 * count whatever the request's outcome.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.square.PostCommentUIEntity

/**
 * 切换评论点赞状态
 *
 * @receiver NoteActivity
 * @param comment PostCommentUIEntity
 */
internal fun NoteActivity.toggleCommentLike(comment: PostCommentUIEntity) {
    val commentId = comment.id
    if (comment.isLike) {
        // 取消点赞 - 更新网络和本地数据
        likeNetViewModel.cancelCommentLikeByNet(commentId)
        // Floored at zero, so unliking at 0 gives 0, not -1.
        val newLikeCount = (comment.likeCount - 1).coerceAtLeast(0)
        updateCommentLikeStatus(commentId, false, newLikeCount)
    } else {
        // 点赞 - 更新网络和本地数据
        likeNetViewModel.requestCommentLikeByNet(commentId)
        val newLikeCount = comment.likeCount + 1
        updateCommentLikeStatus(commentId, true, newLikeCount)
    }
}
