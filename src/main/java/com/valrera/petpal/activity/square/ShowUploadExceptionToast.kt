/*
 * Passes a fixed message about an exception while uploading an image, with this activity, to
 * toast.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.fast.toast

private fun AddNoteActivity.showUploadExceptionToast() {
    toast("上传图片出现异常", this)
}
