package com.valrera.petpal.activity.square

import com.valrera.petpal.os.help.toast

/**
 * Exception -> Unit 的 showDraftSaveError
 */
suspend fun showDraftSaveError(e: Exception, activity: AddNoteVideoActivity) {
    "草稿保存失败: ${e.message}".toast(activity)
}
