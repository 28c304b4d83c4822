/*
 * Validates and submits a note: adoption notes first pass breed and health checks; a draft video
 * with an ID is published directly, otherwise the local file is uploaded with the prepared request
 * and the screen closes.
 */
package com.valrera.petpal.activity.square

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base74SendShortVidActivity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity
import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 点击「发笔记」后的入口函数。
 *
 * 送养笔记先校验品种与健康信息。已有网络视频时由 [publishNoteFromNet] 直接发布；
 * 否则读取本地视频路径（[getLocalVideoPath]），拼装 [ShortVidUploadParamEntity] 并调用 [Base74SendShortVidActivity.uploadShortVideo]。
 */
suspend fun submitNoteVideo(activity: AddNoteVideoActivity) {
    // Click tracking runs in its own coroutine, so submission does not wait for it.
    activity.lifecycleScope.launch {
        trackTrack48Click(activity)
    }
    val uiViewModel = activity.addNoteVideoUIViewModel
    val isSellBreed = uiViewModel.noteType.value == "givePet"
    if (isSellBreed) {
        // Checks run in order and only the first failure is shown, e.g. a blank breed hides
        // missing health info.
        val requestInvalidReason = when {
            (uiViewModel.sellBreed.value.second as String).isBlank() -> "请选择品种"
            uiViewModel.sellHealthInfoList.isEmpty() -> "请选择健康信息"
            uiViewModel.needSellHealthExtraText() -> "请填写补充说明"
            else -> null
        }
        if (requestInvalidReason != null) {
            toast(requestInvalidReason, activity)
            return
        }
    }

    val video = uiViewModel.videoForDraft
    // A null draft video or a blank ID falls through to the local upload path.
    val isUploadingFromNet = video?.videoId?.isNotBlank() == true
    if (isUploadingFromNet) {
        // A null request ends submission silently, here and below.
        val request = activity.prepareRequest(true) ?: return
        withContext(Dispatchers.IO) {
            publishNoteFromNet(activity, request)
        }
        return
    }

    val request = activity.prepareRequest(false) ?: return
    if (!uiViewModel.hasVideo()) return
    val localVideoPath = activity.getLocalVideoPath()
    if (localVideoPath == null) {
        toast("无法读取视频文件，请重试", activity)
        return
    }
    val param = ShortVidUploadParamEntity(localVideoPath)
    activity.uploadShortVideo(param, request)
    toast("正在发布，请稍候...", activity)
    // The screen closes right after the upload call, with no upload result checked here.
    activity.finish()
}
