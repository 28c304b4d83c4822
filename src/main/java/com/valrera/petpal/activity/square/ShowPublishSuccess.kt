/*
 * Toasts that publishing succeeded, then finishes the activity.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.help.toast

/**
 * 无参无返回 的 showPublishSuccess
 */
suspend fun showPublishSuccess(activity: AddNoteVideoActivity) {
    "发布成功".toast(activity)
    activity.finish()
}
