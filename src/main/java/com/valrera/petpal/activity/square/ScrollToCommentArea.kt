/*
 * Waits half a second, then asks the UI model to scroll to the comments.
 */
package com.valrera.petpal.activity.square

import kotlinx.coroutines.delay

/**
 * 滚动到评论区
 *
 * @receiver NoteActivity
 */
internal suspend fun NoteActivity.scrollToCommentArea() {
    delay(500L)
    noteUIViewModel.requestScrollToCommentArea()
}
