/*
 * Shows a toast saying the video file could not be read, asking for a retry.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.fast.toast

internal fun AddNoteVideoActivity.toastVideoReadFailed() {
  toast("无法读取视频文件，请重试", this)
}
