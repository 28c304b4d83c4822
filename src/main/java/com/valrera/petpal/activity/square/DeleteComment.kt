/*
 * Deletes a comment for the note page: once the server confirms, it drops the comment from the UI
 * model, searching the top-level comments for a reply's parent, and lowers the shown total by one.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentDeleteNetEntity
import com.valrera.petpal.os.fast.toast

/**
 * 删除评论
 *
 * @receiver NoteActivity
 */
internal suspend fun NoteActivity.deleteComment(comment: PostCommentUIEntity) {

    val requestData = RequestFeedCommentDeleteNetEntity(comment.id)
    val success = noteViewModel.obtainFeedCommentDeleteFromNet(requestData)
    // Only an explicit true counts as success; false or null leaves the local list untouched and
    // shows the retry toast.
    if (success == true) {
        toast("评论删除成功", this)
        // 如果是某条主评论的子评论
        if (comment.level != 1) {
            // 查找对应的主评论ID
            // 遍历所有主评论，取第一条包含该子评论的主评论
            val targetTopId: String? = noteUIViewModel.commentList.firstOrNull { fThird ->
                fThird.subComments.any { it.id == comment.id }
            }?.id
            // 移除子评论
            if (targetTopId != null) {
                // If no top-level comment holds the reply, nothing is removed and the count stays
                // the same; otherwise the count drops by one, floored so 0 stays 0.
                noteUIViewModel.removeSubComment(targetTopId, comment.id)
                // 回复评论数 - 1
                noteUIViewModel.setNoteCommentTotalCount(
                    (noteUIViewModel.noteCommentTotalCount.value - 1).coerceAtLeast(0)
                )
            }
        } else {
            // 直接移除评论
            noteUIViewModel.removeComment(comment.id)
            // 评论数 - 1
            noteUIViewModel.setNoteCommentTotalCount(
                (noteUIViewModel.noteCommentTotalCount.value - 1).coerceAtLeast(0)
            )
        }
    } else {
        toast("删除评论失败，请重试", this)
    }
}
