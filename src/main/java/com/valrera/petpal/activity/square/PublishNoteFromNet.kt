/*
 * Publishes a note that reuses an existing network video, then switches to the main thread to show
 * success or the caught error.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 使用 viewmodel 里现成的「从网络已有视频」发布 API（[AddNoteNetViewModel.addNoteFromNet]）；成功与失败均切回主线程处理。
 */
suspend fun publishNoteFromNet(activity: AddNoteVideoActivity, publishRequest: RequestAddNoteNetEntity) {
    try {
        activity.addNoteViewModel.addNoteFromNet(publishRequest)
        withContext(Dispatchers.Main) {
            showPublishSuccess(activity)
        }
    } catch (e: Exception) {
        // Failures are reported here instead of being rethrown to the caller.
        withContext(Dispatchers.Main) {
            showPublishError(e, activity)
        }
    }
}
