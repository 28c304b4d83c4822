package com.valrera.petpal.activity.square

import com.valrera.petpal.os.help.toast

/**
 * Exception -> Unit 的 showPublishError
 */
suspend fun showPublishError(e: Exception, activity: AddNoteVideoActivity) {
    "发布失败: ${e.message}".toast(activity)
}
