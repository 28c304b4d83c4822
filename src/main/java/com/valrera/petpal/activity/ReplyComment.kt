/*
 * Waits 500 ms, then starts a second-level reply to the given comment in the bottom sheet.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import kotlinx.coroutines.delay

suspend fun Base75SquareVideoActivity.replyComment(comment: PostCommentUIEntity) {
    delay(500)
    commentBottomSheetUIViewModel.startSecondLevelComment(comment)
}
