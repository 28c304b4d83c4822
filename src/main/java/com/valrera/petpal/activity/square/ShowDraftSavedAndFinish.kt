/*
 * Toasts that the draft was saved, then finishes the activity.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.help.toast

/**
 * 无参无返回 的 showDraftSavedAndFinish
 */
suspend fun showDraftSavedAndFinish(activity: AddNoteVideoActivity) {
    "草稿保存成功".toast(activity)
    activity.finish()
}
