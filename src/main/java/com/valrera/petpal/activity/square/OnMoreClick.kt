/*
 * Opens the post operations for the current note and mirrors their outcome: a visibility change
 * sets the UI model to open or close, and deleting the post closes the page.
 */
package com.valrera.petpal.activity.square

/**
 * 当更多操作按钮点击
 *
 * @receiver NoteActivity
 */
internal fun NoteActivity.moreClickAction() {
    // 允许页面更多操作
    val context = this@moreClickAction
    context.operationPost(
        postId = noteUIViewModel.noteId.value ?: "",
        onVisibleToChanged = { isOpen ->
            if (isOpen) {
                context.noteUIViewModel.setNoteVisibleTo("open")
            } else {
                context.noteUIViewModel.setNoteVisibleTo("close")
            }
        },
        onPostDelete = {
            finish()
        }
    )
}
