/*
 * Shows a toast saying an exception occurred while uploading the video.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.fast.toast

internal fun AddNoteVideoActivity.toastUploadException() {
  toast("上传视频出现异常", this)
}
