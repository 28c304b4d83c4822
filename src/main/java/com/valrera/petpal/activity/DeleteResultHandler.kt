/*
 * Reports a delete result: on success it passes the post id to the optional deletePost callback,
 * and otherwise shows a failure toast.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.os.fast.toast

class DeleteResultHandler(
    private val activity: Base61MoreOperationActivity,
    private val isSuccess: Boolean,
    private val deletePost: ((String) -> Unit)?,
    private val postId: String
) {
    fun run() {
        if (isSuccess) {
            deletePost?.invoke(postId)
        } else {
            toast("删除失败", activity.applicationContext)
        }
    }
}
