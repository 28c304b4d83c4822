/*
 * Shows a toast saying the video file is missing or cannot be read.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.fast.toast

internal fun AddNoteVideoActivity.toastVideoMissing() {
  toast("视频文件不存在或无法读取", this)
}
