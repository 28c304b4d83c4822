/*
 * Deletes a post by network request.
 */
package com.valrera.petpal.activity

internal suspend fun Base61MoreOperationActivity.deleteEditPost(
    postId: String,
    onDeleteClick: ((Boolean) -> Unit)?
) {
    // A null result reaches the callback as false.
    postStateNetViewModel.deletePostByNet(postId).let { onDeleteClick?.invoke(it == true) }
}
