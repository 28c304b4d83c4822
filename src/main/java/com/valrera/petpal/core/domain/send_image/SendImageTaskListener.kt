package com.valrera.petpal.core.domain.send_image

import com.valrera.petpal.core.entity.message.SendImageTaskEntity

/** Hears the image-send tasks of SendImageTaskManager. */
interface SendImageTaskListener {
    fun onTaskSuccess(entity: SendImageTaskEntity)

    fun onTaskFailure(entity: SendImageTaskEntity, reason: String?)

    fun onTaskProgress(entity: SendImageTaskEntity, progress: Int)

    fun onTaskStatusChanged(entity: SendImageTaskEntity)

    fun onTaskMessageIdCreated(entity: SendImageTaskEntity, messageId: String)
}
