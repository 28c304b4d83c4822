/*
 * Deletes a comment over the network. Only when the call returns true does it remove the comment
 * from the bottom sheet's list and lower the total count. Any other result, including null, shows
 * a failure toast.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentDeleteNetEntity
import com.valrera.petpal.os.fast.toast

suspend fun Base75SquareVideoActivity.deleteComment(comment: PostCommentUIEntity) {
    val isSuccess = noteViewModel.obtainFeedCommentDeleteFromNet(
        RequestFeedCommentDeleteNetEntity(comment.id)
    )
    val activity = this

    if (isSuccess == true) {
        toast("评论删除成功", activity)

        // Level 1 comments are top-level entries removed by their own id. Any other level is a
        // reply held in some parent's subComments.
        if (comment.level == 1) {
            commentBottomSheetUIViewModel.removeComment(comment.id)
            commentBottomSheetUIViewModel.setNoteCommentTotalCount(
                (commentBottomSheetUIViewModel.noteCommentTotalCount.value - 1).coerceAtLeast(0)
            )
        } else {
            // A reply: find the top-level comment that holds it
            val parentComment = commentBottomSheetUIViewModel.getCommentList().firstOrNull { firstLevelComment: PostCommentUIEntity ->
                firstLevelComment.subComments.any { subComment ->
                    subComment.id == comment.id
                }
            }
            // If no top-level comment holds the reply, nothing is removed and the total stays the
            // same, though the success toast has already shown.
            if (parentComment != null) {
                commentBottomSheetUIViewModel.removeSubComment(parentComment.id, comment.id)
                commentBottomSheetUIViewModel.setNoteCommentTotalCount(
                    (commentBottomSheetUIViewModel.noteCommentTotalCount.value - 1).coerceAtLeast(0)
                )
            }
        }
    } else {
        toast("删除评论失败，请重试", activity)
    }
}
