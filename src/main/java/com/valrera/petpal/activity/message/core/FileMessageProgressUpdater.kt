/*
 * Pushes a file-send task's current progress from SendFileTaskManager into the chat view model,
 * and swallows any thrown error.
 */
package com.valrera.petpal.activity.message.core

import com.valrera.petpal.activity.Base40Activity
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager
import com.valrera.petpal.core.entity.message.SendFileTaskEntity

internal suspend fun updateFileMessageProgress(
    task: SendFileTaskEntity,
    activity: Base40Activity
) {
    try {
        val progress = SendFileTaskManager.getTaskProgress(task.taskId)
        val msgMainId = task.msgMainId
        // Negative progress or a blank message id means there is nothing to update.
        if (progress >= 0 && !msgMainId.isBlank()) {
            activity.chatViewModel.updateFileSendProgress(msgMainId, progress)
        }
    } catch (_: Throwable) {
    }
}
