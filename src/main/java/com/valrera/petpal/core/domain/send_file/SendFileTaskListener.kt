package com.valrera.petpal.core.domain.send_file

import com.valrera.petpal.core.entity.message.SendFileTaskEntity

/** Hears the file-send tasks of SendFileTaskManager. */
interface SendFileTaskListener {
    fun onTaskStatusChanged(task: SendFileTaskEntity)

    fun onTaskProgress(task: SendFileTaskEntity, progress: Int)

    fun onTaskMessageIdCreated(task: SendFileTaskEntity, messageId: String)

    fun onTaskSuccess(task: SendFileTaskEntity)

    fun onTaskFailure(task: SendFileTaskEntity, error: String)
}
