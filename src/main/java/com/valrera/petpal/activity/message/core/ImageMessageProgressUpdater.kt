/*
 * Pushes an image-send task's current progress from SendImageTaskManager into the chat view model,
 * and swallows any thrown error.
 */
package com.valrera.petpal.activity.message.core

import com.valrera.petpal.activity.Base40Activity
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager
import com.valrera.petpal.core.entity.message.SendImageTaskEntity

internal suspend fun updateImageMessageProgress(
    task: SendImageTaskEntity,
    activity: Base40Activity
) {
    try {
        val progress = SendImageTaskManager.getTaskProgress(task.taskId)
        val msgMainId = task.msgMainId
        // Negative progress or a blank message id means there is nothing to update.
        if (progress >= 0 && !msgMainId.isBlank()) {
            activity.chatViewModel.updateImageSendProgress(msgMainId, progress)
        }
    } catch (_: Throwable) {
    }
}
