/*
 * Passes a fixed message saying the image upload failed and to retry, with this activity, to
 * toast.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.fast.toast

private fun AddNoteActivity.showUploadRetryToastAgain() {
    toast("上传图片失败，请重试", this)
}
