/*
 * Passes a fixed message about failing to get image information, with this activity, to toast.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.os.fast.toast

private fun AddNoteActivity.showImageInfoErrorToastAgain() {
    toast("图片信息获取失败", this)
}
