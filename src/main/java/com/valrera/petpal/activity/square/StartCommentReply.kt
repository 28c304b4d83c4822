/*
 * Waits 500 ms, then has the UI model begin a second-level reply to the given comment.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import kotlinx.coroutines.delay

/**
 * 开始评论回复
 *
 * @receiver NoteActivity
 */
internal suspend fun NoteActivity.startCommentReply(comment: PostCommentUIEntity) {
    delay(500L)
    noteUIViewModel.startSecondLevelComment(comment)
}
