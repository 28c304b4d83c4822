/*
 * Shows exactly the same retry toast text as toastUploadFailed, with this activity.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.fast.toast

internal fun AddNoteVideoActivity.toastUploadFailedAgain() {
  toast("上传视频失败，请重试", this)
}
