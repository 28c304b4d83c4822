/*
 * Checks a new note, publishes it, and reports what kind of content it had. For givePet notes it
 * first requires a breed, health info and any required extra text, then builds the request with
 * images and sends it. The activity closes only when a non-blank note ID comes back, and every
 * failed step returns with the activity still open.
 */
package com.valrera.petpal.activity.square

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.os.fast.toast

import kotlinx.coroutines.launch

import unnamed.AppLogger

suspend fun AddNoteActivity.submitAddNote(view: View) {
    // Reports the tap every time, even when a check below then rejects the note.
    lifecycleScope.launch {
        trackAddNoteClick()
    }
    
    // 卖宠校验
    val noteType = addNoteUIViewModel.noteType.value
    if (noteType == "givePet") {
        if ((addNoteUIViewModel.sellBreed.value.second as String).isBlank()) {
            toast("请选择品种", this)
            return
        }
        if (addNoteUIViewModel.sellHealthInfoList.isEmpty()) {
            toast("请选择健康信息", this)
            return
        }
        if (addNoteUIViewModel.needSellHealthExtraText()) {
            toast("请填写补充说明", this)
            return
        }
    }

    val requestPostFeedEntity: RequestAddNoteNetEntity? = prepareRequestWithImages()
    // A null request stops submission here without showing a message.
    if (requestPostFeedEntity == null) {
        return
    }

    // 发布笔记
    val noteId = addNoteViewModel.addNoteFromNet(requestPostFeedEntity)

    AppLogger.info(getTAG(), "笔记发布成功后返回的笔记ID:${noteId}")

    // 埋点上报笔记类型和图片情况
    val isTextFilled = when (noteType) {
        "daily" -> !addNoteUIViewModel.editShare.value.isBlank()
        "adopt" -> !addNoteUIViewModel.editBuy.value.isBlank()
        "givePet" -> !addNoteUIViewModel.editSell.value.isBlank()
        else -> false
    }
    val hasPhoto = addNoteUIViewModel.hasPhoto()
    // For example, blank text with a photo gives "image", and blank text without a photo gives an
    // empty type.
    val type = when {
        isTextFilled && hasPhoto -> "image_and_text"
        isTextFilled && !hasPhoto -> "text"
        !isTextFilled && hasPhoto -> "image"
        else -> ""
    }
    view.setTag(com.valrera.petpal.ui_feature.square.R.id.btn_add_note_track51, linkedMapOf("type" to type))
    clickTrackerViewModel.trackClickByView(view)

    // The click tracking above has already run, even when publishing returned no ID.
    if (null == noteId || noteId.isBlank()) {
        return
    } else {
        finish()
    }
}
